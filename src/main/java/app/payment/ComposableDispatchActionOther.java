package app.payment;

import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.ui.payment.PaymentScreens;
import j1.Composer;
import j1.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import x1.t_2;

/**
 * The variants of the R8-merged ComposableDispatchAction other than the card fields' (7, 9 and 12),
 * Pix's (0, 1, 10 and 11), the email block's (13 and 14) and the billing address's (2 to 6 and 8),
 * moved here verbatim: the restart block of the saved options' selector, whose screen is not built
 * yet. Not built (see README).
 */
public final class ComposableDispatchActionOther implements Function2 {
    public final int variant;
    public final CheckoutViewModel host;
    public final t_2 modifier;
    public final PaymentUiState state;
    public final int changed;

    /**
     * The fourth argument is the changed flags and the fifth the variant; both are ints, so
     * swapping them compiles and renders the wrong field.
     */
    public ComposableDispatchActionOther(PaymentUiState paymentUiState, CheckoutViewModel checkoutViewModel, t_2 modifier2, int i, int i2) {
        this.variant = i2;
        this.state = paymentUiState;
        this.host = checkoutViewModel;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            default:
                PaymentUiState paymentUiState16 = this.state;
                CheckoutViewModel checkoutViewModel16 = this.host;
                t_2 modifier216 = this.modifier;
                int y16 = l_2.y(this.changed | 1);
                PaymentScreens.PaymentSelector(paymentUiState16, checkoutViewModel16, modifier216, composer, y16);
                return Unit.a;
        }
    }
}
