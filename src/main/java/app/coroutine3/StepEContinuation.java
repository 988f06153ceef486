/*
 * Resumes Wrapper.fetchUser: invokeSuspend stores the incoming value, flags label, then calls
 * fetchUser again with null and this continuation, returning its result.
 */
package app.coroutine3;

import app.core.Wrapper;
import coroutines.BaseContinuation;

public final class StepEContinuation extends BaseContinuation {

    public int label;

    public Object result;

    public final Wrapper wrapper;

    public StepEContinuation(Wrapper wrapper, BaseContinuation completion) {
        super(completion);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 only, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.fetchUser(null, this);
    }
}
