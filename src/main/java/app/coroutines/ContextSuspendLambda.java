/*
 * A continuation step tied to a coroutine context: on resume it rethrows a failure result, and
 * otherwise it returns the value unchanged.
 */
package app.coroutines;

import continuation.BaseContinuation;

import results.Failures;

import kotlin.coroutines.CoroutineContext;

import coroutine.Continuation2;

public final class ContextSuspendLambda extends BaseContinuation {

    @Override
    public final Object invokeSuspend(Object obj) {
        Failures.throwIfFailure(obj);
        return obj;
    }

    public ContextSuspendLambda(CoroutineContext ctx, Continuation2 baseContinuation) {
        super(ctx, baseContinuation);
    }
}
