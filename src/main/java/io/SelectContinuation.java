/*
 * Resumes a select. invokeSuspend records the resumed value in result and sets the sign bit of
 * label. It then passes itself to the owning SelectInstance's trySelect and returns whatever that
 * call returns.
 */
package io;

import app.continuation.BaseContinuation;

public final class SelectContinuation extends BaseContinuation {

    public final SelectInstance owner;
    public Object result;
    public int label;
    public SelectInstance selectResult;

    public SelectContinuation(SelectInstance selectInstance, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = selectInstance;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.trySelect(this);
    }
}
