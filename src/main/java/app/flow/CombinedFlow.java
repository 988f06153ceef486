/*
 * Combines two upstream flows with one transform. Collecting builds a combine block over both
 * flows and the downstream collector, runs that block inside a new scope coroutine tied to the
 * caller's context and continuation, and then either passes suspension up or reports completion.
 */
package app.flow;

import app.coroutines.CoroutineSingletons;
import app.coroutines.api.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.flow.internal.CombineLambda;
import app.flow.internal.FlowScopeCoroutine;
import app.functions.LambdaFunction;
import app.utils2.CommonUtilsKt;

import kotlin.Unit;

public final class CombinedFlow implements Flow {
    public final SuspendLambda transform;
    public final Flow first;
    public final Flow second;

    public CombinedFlow(Flow flow, Flow flow2, LambdaFunction function) {
        this.first = flow;
        this.second = flow2;
        // The transform must be a SuspendLambda; any other LambdaFunction fails here with a
        // ClassCastException when the flow is built.
        this.transform = (SuspendLambda) function;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow[] pairArr = new Flow[]{this.first, this.second};
        CombineTransform combineTransform = new CombineTransform((LambdaFunction) this.transform, null);
        CombineLambda combineBlock = new CombineLambda(pairArr, FlowArrayFactory.INSTANCE, combineTransform, flowCollector, null);
        // The scope coroutine shares the caller's context, so cancelling the collector's coroutine
        // also reaches the combine block.
        FlowScopeCoroutine scopeCoroutine = new FlowScopeCoroutine(continuation.getContext(), continuation, 0);
        Object result = CommonUtilsKt.runCoroutineBody(scopeCoroutine, true, scopeCoroutine, combineBlock);
        // When the scope suspends, the marker has to be returned unchanged so the caller suspends
        // too; otherwise collection has already finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
