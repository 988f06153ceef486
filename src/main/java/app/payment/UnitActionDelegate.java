/*
 * Replays either ErrorHandlerLambda.renderCardDetails or EmailSettingsScreen.EmailActions with the
 * captured state, view model and changed flags; the changed value has bit 0 set and passes through
 * l_2.y first.
 */
package app.payment;

import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.settings.email.EmailSettingsScreen;
import androidx.compose.runtime.Composer;
import j1.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnitActionDelegate implements Function2 {
    public final int variant;
    public final CheckoutViewModel host;
    public final PaymentUiState state;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        switch (this.variant) {
            case 0:
                PaymentUiState paymentUiState = this.state;
                CheckoutViewModel checkoutViewModel = this.host;
                int y = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderCardDetails(paymentUiState, checkoutViewModel, composer2, y);
                return Unit.INSTANCE;
            // The constructors only ever set 0 or 1, so this branch serves variant 1.
            default:
                PaymentUiState paymentUiState2 = this.state;
                CheckoutViewModel checkoutViewModel2 = this.host;
                int y2 = l_2.y(this.changed | 1);
                EmailSettingsScreen.EmailActions(paymentUiState2, checkoutViewModel2, composer2, y2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Taking the view model first selects variant 1, the EmailActions call.
     */
    public UnitActionDelegate(CheckoutViewModel checkoutViewModel, PaymentUiState paymentUiState, int i) {
        this.variant = 1;
        this.host = checkoutViewModel;
        this.state = paymentUiState;
        this.changed = i;
    }

    /**
     * Taking the state first selects variant 0, the card details call; the two constructors differ
     * only in parameter order, so swapping the first two arguments switches what is rendered.
     */
    public UnitActionDelegate(PaymentUiState paymentUiState, CheckoutViewModel checkoutViewModel, int i) {
        this.variant = 0;
        this.state = paymentUiState;
        this.host = checkoutViewModel;
        this.changed = i;
    }
}
