/*
 * Carries the saved state of a suspended ApiCallWrapper.execute call. Resuming stores the result,
 * sets the sign bit of state and calls execute again with null arguments and this continuation.
 */
package app.api;

import coroutines.BaseContinuation;

public final class TokenContinuation extends BaseContinuation {
    public String endpoint;
    public final ApiCallWrapper outer;
    public Object result;
    public int state;

    public TokenContinuation(ApiCallWrapper apiCallWrapper, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.outer = apiCallWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.execute(null, null, this);
    }
}
