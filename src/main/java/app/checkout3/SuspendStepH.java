/*
 * Carries the resume point for CheckoutViewModel.handleSignUp: invokeSuspend saves the result,
 * sets label's sign bit and calls handleSignUp again with both value arguments null.
 */
package app.checkout3;

import app.continuation.BaseContinuation;

public final class SuspendStepH extends BaseContinuation {
    public Object result;
    public int label;
    public final CheckoutViewModel owner;

    public SuspendStepH(CheckoutViewModel viewModel, BaseContinuation basecontinuation) {
        super(basecontinuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        label = i | Integer.MIN_VALUE;
        return owner.handleSignUp(null, null, this);
    }
}
