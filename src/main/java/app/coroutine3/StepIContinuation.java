/*
 * Resumes Wrapper.confirmLogin: invokeSuspend stores the incoming value, flags label, and calls
 * confirmLogin again with two nulls and this continuation.
 */
package app.coroutine3;

import app.core.Wrapper;
import coroutines.BaseContinuation;

public final class StepIContinuation extends BaseContinuation {

    public int label;

    public Object result;

    public final Wrapper wrapper;

    public StepIContinuation(Wrapper wrapper, BaseContinuation completion) {
        super(completion);
        this.wrapper = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only; label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.confirmLogin(null, null, this);
    }
}
