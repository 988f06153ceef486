/*
 * Holds a PaymentUiState and on invoke only calls getClass on it, so its one effect is a
 * NullPointerException when the state is null; both variants behave the same and return Unit.
 */
package app.payment;

import app.checkout3.PaymentUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoopUnitAction implements Function0 {
    public final int variant;
    public final PaymentUiState state;

    public NoopUnitAction(PaymentUiState paymentUiState, int i) {
        this.variant = i;
        this.state = paymentUiState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.getClass();
                return Unit.INSTANCE;
            default:
                this.state.getClass();
                return Unit.INSTANCE;
        }
    }
}
