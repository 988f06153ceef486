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
 * Pix's (0, 1, 10 and 11) and the email block's (13 and 14), moved here verbatim: the restart
 * blocks of the address, region and saved option fields, whose screens are not built yet. Not
 * built (see README).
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
            case 2:
                PaymentUiState paymentUiState3 = this.state;
                CheckoutViewModel checkoutViewModel3 = this.host;
                t_2 modifier23 = this.modifier;
                int y3 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderPostalCodeField(paymentUiState3, checkoutViewModel3, modifier23, composer, y3);
                return Unit.a;
            case 3:
                PaymentUiState paymentUiState4 = this.state;
                CheckoutViewModel checkoutViewModel4 = this.host;
                t_2 modifier24 = this.modifier;
                int y4 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderAddressLine1Field(paymentUiState4, checkoutViewModel4, modifier24, composer, y4);
                return Unit.a;
            case 4:
                PaymentUiState paymentUiState5 = this.state;
                CheckoutViewModel checkoutViewModel5 = this.host;
                t_2 modifier25 = this.modifier;
                int y5 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderToggleSection(paymentUiState5, checkoutViewModel5, modifier25, composer, y5);
                return Unit.a;
            case 5:
                PaymentUiState paymentUiState6 = this.state;
                CheckoutViewModel checkoutViewModel6 = this.host;
                t_2 modifier26 = this.modifier;
                int y6 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderAddressLine2Field(paymentUiState6, checkoutViewModel6, modifier26, composer, y6);
                return Unit.a;
            case 6:
                PaymentUiState paymentUiState7 = this.state;
                CheckoutViewModel checkoutViewModel7 = this.host;
                t_2 modifier27 = this.modifier;
                int y7 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderSpinnerBanner(paymentUiState7, checkoutViewModel7, modifier27, composer, y7);
                return Unit.a;
            case 8:
                PaymentUiState paymentUiState9 = this.state;
                CheckoutViewModel checkoutViewModel9 = this.host;
                t_2 modifier29 = this.modifier;
                int y9 = l_2.y(this.changed | 1);
                ErrorHandlerLambda.renderCityField(paymentUiState9, checkoutViewModel9, modifier29, composer, y9);
                return Unit.a;
                return Unit.a;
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
