/*
 * Replays one of four checkout section composables from ErrorHandlerLambda, chosen by variant,
 * with the captured CheckoutEvents, CheckoutViewModel and PaymentUiState.
 */
package app.payment;

import app.checkout2.CheckoutEvents;
import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import j1.Composer;
import j1.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionRenderAction implements Function2 {
    public final int variant;
    public final CheckoutEvents callbacks;
    public final PaymentUiState state;
    public final CheckoutViewModel host;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        switch (this.variant) {
            case 0:
                // ORing 1 sets bit 0, e.g. 2 becomes 3; the callees take the flags first, then the
                // composer, callbacks, host and state.
                int y = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderPaymentHeader(y, composer2, this.callbacks, this.host, this.state);
                return Unit.a;
            case 1:
                int y2 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderContactSection(y2, composer2, this.callbacks, this.host, this.state);
                return Unit.a;
            case 2:
                int y3 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderPaymentTab(y3, composer2, this.callbacks, this.host, this.state);
                return Unit.a;
            // Any variant other than 0, 1 and 2 renders the saved payment section.
            default:
                int y4 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderSavedPaymentSection(y4, composer2, this.callbacks, this.host, this.state);
                return Unit.a;
        }
    }

    /**
     * Takes the variant as its last argument, so 0, 2 or any other value reach the header, tab or
     * saved section.
     */
    public SectionRenderAction(PaymentUiState paymentUiState, CheckoutViewModel checkoutViewModel, CheckoutEvents checkoutEvents, int i, int i2) {
        this.variant = i2;
        this.state = paymentUiState;
        this.host = checkoutViewModel;
        this.callbacks = checkoutEvents;
        this.changed = i;
    }

    /**
     * Has no variant parameter and always sets 1, so objects built here render the contact
     * section; it differs from the other constructor in argument order and count.
     */
    public SectionRenderAction(CheckoutEvents checkoutEvents, PaymentUiState paymentUiState, CheckoutViewModel checkoutViewModel, int i) {
        this.variant = 1;
        this.callbacks = checkoutEvents;
        this.state = paymentUiState;
        this.host = checkoutViewModel;
        this.changed = i;
    }
}
