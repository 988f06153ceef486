/*
 * A suspend lambda taking only a continuation, whose body passes its resume value to
 * Failures.throwIfFailure and then returns Unit.INSTANCE.
 */
package app.checkout3;

import app.continuation.SuspendLambdaBase;
import app.coroutine.Continuation2;
import app.util.failures.Failures;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuspendUnitLambda extends SuspendLambdaBase implements Function1 {
    @Override
    public final Continuation2 create(Continuation2 completion) {
        // Builds a fresh instance per call, with 1 as its label argument, so each run keeps its
        // own fields.
        return new SuspendUnitLambda(1, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Starts the body on the new instance with Unit.INSTANCE as the value.
        return ((SuspendUnitLambda) create((Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object dataObj) {
        Failures.throwIfFailure(dataObj);
        return Unit.INSTANCE;
    }

    public SuspendUnitLambda(int label, Continuation2 completion) {
        super(label, completion);
    }

}
