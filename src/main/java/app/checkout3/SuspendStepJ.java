/*
 * Carries the resume point for CheckoutViewModel.submitPaymentMethod: invokeSuspend stores the
 * result, sets label's sign bit and calls submitPaymentMethod again with a null argument.
 */
package app.checkout3;

import app.continuation.BaseContinuation;

public final class SuspendStepJ extends BaseContinuation {
    public Object result;
    public int label;
    public final CheckoutViewModel owner;

    public SuspendStepJ(CheckoutViewModel viewModel, BaseContinuation basecontinuation) {
        super(basecontinuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        label = i | 0x80000000;
        return owner.submitPaymentMethod(null, this);
    }
}
