/*
 * Like ContextSuspendLambda but without a context: on resume it rethrows a failure result, and
 * otherwise it passes the value straight through.
 */
package app.coroutines;

import continuation.ContextFreeContinuation;

import coroutine.Continuation2;

public final class NoContextSuspendLambda extends ContextFreeContinuation {
    @Override
    public final Object invokeSuspend(Object obj) {
        results.Failures.throwIfFailure(obj);
        return obj;
    }

    public NoContextSuspendLambda(Continuation2 baseContinuation) {
        super(baseContinuation);
    }
}
