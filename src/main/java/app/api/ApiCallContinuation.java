/*
 * Carries the saved state of a suspended ApiCallWrapper.executeAndMap call. On resumption it
 * records the incoming result, sets the sign bit of label and calls executeAndMap again with null
 * arguments and itself as the continuation.
 */
package app.api;

import coroutines.BaseContinuation;

import kotlin.jvm.functions.Function1;

public final class ApiCallContinuation extends BaseContinuation {
    public String endpoint;
    public Function1 what;
    public final ApiCallWrapper wrapper;
    public int label;
    public Object result;

    public ApiCallContinuation(ApiCallWrapper apiCallWrapper, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.wrapper = apiCallWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.executeAndMap(null, null, null, this);
    }
}
