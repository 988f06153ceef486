/*
 * Carries the resume point for CheckoutViewModel.selectDefaultOption: invokeSuspend stores the
 * incoming result, sets the sign bit of label and calls selectDefaultOption again with this
 * object.
 */
package app.checkout3;

import app.continuation.BaseContinuation;

public final class SuspendStepF extends BaseContinuation {
    public int label;
    public final CheckoutViewModel owner;
    public Object result;

    public SuspendStepF(CheckoutViewModel viewModel, BaseContinuation hasinputcontinuation) {
        super(hasinputcontinuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        label = i | 0x80000000;
        return owner.selectDefaultOption(this);
    }
}
