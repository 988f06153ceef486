/*
 * Carries the saved state of a suspended ApiCallWrapper.executeForUnit call. On resumption it
 * stores the result, sets the sign bit of status and calls executeForUnit again with null
 * arguments and itself as the continuation.
 */
package app.api;

import coroutines.BaseContinuation;

public final class LogoutContinuation extends BaseContinuation {
    public String method;
    public final ApiCallWrapper outer;
    public Object result;
    public int status;

    public LogoutContinuation(ApiCallWrapper apiCallWrapper, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.outer = apiCallWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.status |= Integer.MIN_VALUE;
        return this.outer.executeForUnit(null, null, this);
    }
}
