/*
 * Replays one of sixteen payment form composables, passing the captured PaymentUiState,
 * CheckoutViewModel and Modifier plus the composer it receives, so the same call can run again
 * later. Every branch reads the same three fields, sets bit 0 of the captured changed value and
 * passes it through l_2.y before the call, then returns Unit; only the target differs. Variants 0
 * to 8 go to ErrorHandlerLambda, 9 to 12 to PaymentFormFields, 13 and 14 to EmailSettingsScreen
 * and 15 to PaymentScreens.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.settings.email.EmailSettingsScreen;
import app.ui.payment.PaymentScreens;
import j1.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one payment form composable, chosen by variant, with the captured state, view model
 * and modifier: the card fields' variants 7, 9 and 12, Pix's 0, 1, 10 and 11, the email block's
 * 13 and 14, the billing address's 2 to 6 and 8 and the saved options selector's 15.
 */
public final class ComposableDispatchAction implements Function2 {
    /**
     * Picks the target composable; only 0 to 15 are handled, and any other value makes invoke
     * throw.
     */
    public final int variant;
    public final CheckoutViewModel host;
    public final Modifier modifier;
    public final PaymentUiState state;
    /**
     * Raw changed flags from the caller; the field is final, so the value with bit 0 set is never
     * stored back and each replay starts from the same captured number.
     */
    public final int changed;

    /**
     * The fourth argument is the changed value and the fifth the variant, the reverse of the field
     * order, so the two ints are easy to swap by mistake; e.g. (state, vm, m, 7, 2) renders the
     * postal code field with flags 7.
     */
    public ComposableDispatchAction(PaymentUiState paymentUiState, CheckoutViewModel checkoutViewModel, Modifier modifier2, int i, int i2) {
        this.variant = i2;
        this.state = paymentUiState;
        this.host = checkoutViewModel;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an androidx Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                PaymentUiState paymentUiState = this.state;
                CheckoutViewModel checkoutViewModel = this.host;
                Modifier modifier2 = this.modifier;
                // ORing 1 sets bit 0 of the captured flags before l_2.y gets them, e.g. 6 becomes
                // 7 and 7 stays 7; all the other branches repeat this step.
                int y = l_2.y(this.changed | 1);
                // The composer goes fourth and the processed flags last, the order every callee in
                // this switch takes.
                ErrorHandlerLambda.renderFirstNameField(paymentUiState, checkoutViewModel, modifier2, composer, y);
                return Unit.INSTANCE;
            case 1:
                PaymentUiState paymentUiState2 = this.state;
                CheckoutViewModel checkoutViewModel2 = this.host;
                Modifier modifier22 = this.modifier;
                int y2 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderLastNameField(paymentUiState2, checkoutViewModel2, modifier22, composer, y2);
                return Unit.INSTANCE;
            case 2:
                PaymentUiState paymentUiState3 = this.state;
                CheckoutViewModel checkoutViewModel3 = this.host;
                Modifier modifier23 = this.modifier;
                int y3 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderPostalCodeField(paymentUiState3, checkoutViewModel3, modifier23, composer, y3);
                return Unit.INSTANCE;
            case 3:
                PaymentUiState paymentUiState4 = this.state;
                CheckoutViewModel checkoutViewModel4 = this.host;
                Modifier modifier24 = this.modifier;
                int y4 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderAddressLine1Field(paymentUiState4, checkoutViewModel4, modifier24, composer, y4);
                return Unit.INSTANCE;
            case 4:
                PaymentUiState paymentUiState5 = this.state;
                CheckoutViewModel checkoutViewModel5 = this.host;
                Modifier modifier25 = this.modifier;
                int y5 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderBillingAddress(paymentUiState5, checkoutViewModel5, modifier25, composer, y5);
                return Unit.INSTANCE;
            case 5:
                PaymentUiState paymentUiState6 = this.state;
                CheckoutViewModel checkoutViewModel6 = this.host;
                Modifier modifier26 = this.modifier;
                int y6 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderAddressLine2Field(paymentUiState6, checkoutViewModel6, modifier26, composer, y6);
                return Unit.INSTANCE;
            case 6:
                PaymentUiState paymentUiState7 = this.state;
                CheckoutViewModel checkoutViewModel7 = this.host;
                Modifier modifier27 = this.modifier;
                int y7 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderRegionField(paymentUiState7, checkoutViewModel7, modifier27, composer, y7);
                return Unit.INSTANCE;
            // Case 8 sits before case 7 in the source; a switch matches by value, so the order
            // changes nothing.
            case 8:
                PaymentUiState paymentUiState9 = this.state;
                CheckoutViewModel checkoutViewModel9 = this.host;
                Modifier modifier29 = this.modifier;
                int y9 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderCityField(paymentUiState9, checkoutViewModel9, modifier29, composer, y9);
                return Unit.INSTANCE;
            case 7:
                PaymentUiState paymentUiState8 = this.state;
                CheckoutViewModel checkoutViewModel8 = this.host;
                Modifier modifier28 = this.modifier;
                int y8 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderCardNumberField(paymentUiState8, checkoutViewModel8, modifier28, composer, y8);
                return Unit.INSTANCE;
            case 9:
                PaymentUiState paymentUiState10 = this.state;
                CheckoutViewModel checkoutViewModel10 = this.host;
                Modifier modifier210 = this.modifier;
                int y10 = l_2.y(this.changed | 1);
                // From here to case 12 the targets are PaymentFormFields methods with the same
                // five-argument shape.
                PaymentFormFields.CvcField(paymentUiState10, checkoutViewModel10, modifier210, composer, y10);
                return Unit.INSTANCE;
            case 10:
                PaymentUiState paymentUiState11 = this.state;
                CheckoutViewModel checkoutViewModel11 = this.host;
                Modifier modifier211 = this.modifier;
                int y11 = l_2.y(this.changed | 1);
                PaymentFormFields.DividerSection(paymentUiState11, checkoutViewModel11, modifier211, composer, y11);
                return Unit.INSTANCE;
            case 11:
                PaymentUiState paymentUiState12 = this.state;
                CheckoutViewModel checkoutViewModel12 = this.host;
                Modifier modifier212 = this.modifier;
                int y12 = l_2.y(this.changed | 1);
                PaymentFormFields.EbanxDocumentField(paymentUiState12, checkoutViewModel12, modifier212, composer, y12);
                return Unit.INSTANCE;
            case 12:
                PaymentUiState paymentUiState13 = this.state;
                CheckoutViewModel checkoutViewModel13 = this.host;
                Modifier modifier213 = this.modifier;
                int y13 = l_2.y(this.changed | 1);
                PaymentFormFields.ExpiryDateField(paymentUiState13, checkoutViewModel13, modifier213, composer, y13);
                return Unit.INSTANCE;
            case 13:
                PaymentUiState paymentUiState14 = this.state;
                CheckoutViewModel checkoutViewModel14 = this.host;
                Modifier modifier214 = this.modifier;
                int y14 = l_2.y(this.changed | 1);
                // Variants 13 and 14 call into EmailSettingsScreen rather than the payment form
                // classes.
                EmailSettingsScreen.EmailContent(paymentUiState14, checkoutViewModel14, modifier214, composer, y14);
                return Unit.INSTANCE;
            case 14:
                PaymentUiState paymentUiState15 = this.state;
                CheckoutViewModel checkoutViewModel15 = this.host;
                Modifier modifier215 = this.modifier;
                int y15 = l_2.y(this.changed | 1);
                EmailSettingsScreen.EmailField(paymentUiState15, checkoutViewModel15, modifier215, composer, y15);
                return Unit.INSTANCE;
            case 15:
                PaymentUiState paymentUiState16 = this.state;
                CheckoutViewModel checkoutViewModel16 = this.host;
                Modifier modifier216 = this.modifier;
                int y16 = l_2.y(this.changed | 1);
                // Variant 15 is the highest handled value; a new variant needs a case here, or it
                // falls through to the throw below.
                PaymentScreens.PaymentSelector(paymentUiState16, checkoutViewModel16, modifier216, composer, y16);
                return Unit.INSTANCE;
            default:
                // Reached for a negative variant or any value above 15, e.g. 16, and the message
                // carries the rejected value.
                throw new IllegalArgumentException("ComposableDispatchAction variant " + this.variant);
        }
    }
}
