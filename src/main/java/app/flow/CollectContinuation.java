/*
 * Resume frame for FlowCatchOperator.collect: it keeps the resume value, state flags, a collector
 * and an upstream operator, and on resume calls collect again with itself.
 */
package app.flow;

import app.coroutines.api.Continuation;
import app.coroutines.impl.ContinuationImpl2;

public final class CollectContinuation extends ContinuationImpl2 {
    public final FlowCatchOperator operator;
    public FlowCollector collector;
    public Object result;
    public int state;
    public FlowCatchOperator upstream;

    public CollectContinuation(FlowCatchOperator factoryFlowSingleOp, Continuation continuation) {
        super(continuation);
        this.operator = factoryFlowSingleOp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state marks the frame as resumed before control goes back to collect.
        this.state |= Integer.MIN_VALUE;
        return this.operator.collect(null, this);
    }
}
