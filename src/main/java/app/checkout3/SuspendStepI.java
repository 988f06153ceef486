/*
 * Carries the resume point for CheckoutViewModel.confirmPayment: invokeSuspend saves the incoming
 * result and calls confirmPayment again with both value arguments null and itself as the
 * continuation.
 */
package app.checkout3;

import app.continuation.BaseContinuation;

public final class SuspendStepI extends BaseContinuation {
    public Object result;
    public int label;
    public final CheckoutViewModel owner;

    public SuspendStepI(CheckoutViewModel viewModel, BaseContinuation basecontinuation) {
        super(basecontinuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        // sign bit marks a resumed call for the state machine
        label = i | 0x80000000;
        return owner.confirmPayment(null, null, this);
    }
}
