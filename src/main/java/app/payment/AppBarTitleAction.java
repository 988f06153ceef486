/*
 * Shows an error message as text. The message comes from AbstractCheckoutEncoder.getErrorMessage,
 * called with the captured ValidationError, the context and the state's country code. It is drawn
 * with the text style of the typography read from the composer. The object is a two-argument
 * callback that takes a Composer and an int, and both variant branches run the same steps.
 */
package app.payment;

import android.content.Context;
import app.checkout3.PaymentUiState;
import app.checkout4.AbstractCheckoutEncoder;
import app.payment2.ValidationError;
import app.theme.DefaultThemes;
import app.theme.ThemeState;
import app.ui.x6_2;
import j1.Composer;
import j1.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarTitleAction implements Function2 {
    /**
     * Selects the switch branch: 0 takes the first case and every other value takes the default
     * one, with the same outcome.
     */
    public final int variant;
    public final Context context;
    public final PaymentUiState state;
    public final ValidationError repository;

    public AppBarTitleAction(ValidationError signUpRepository, Context context, PaymentUiState paymentUiState, int i) {
        this.variant = i;
        this.repository = signUpRepository;
        this.context = context;
        this.state = paymentUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument is false only when the int's two low bits equal binary 10,
                // e.g. 2 or 6, and true for 0, 1 or 3; the text is emitted only when P returns
                // true, and otherwise S runs instead.
                if (((ComposerImpl) composer).P(intValue & 1, (intValue & 3) != 2)) {
                    String str = this.state.countryCode;
                    // The message is recomputed on every run of this branch from the country code
                    // held by the captured state snapshot.
                    String errorMessage = AbstractCheckoutEncoder.getErrorMessage(this.repository, this.context, str);
                    ThemeState themeState = (ThemeState) ((ComposerImpl) composer).j(DefaultThemes.typography);
                    x6_2.b(errorMessage, null, themeState.typography.textStyle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 0, 0, 262138);
                } else {
                    ((ComposerImpl) composer).S();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((ComposerImpl) composer2).P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String str2 = this.state.countryCode;
                    String errorMessage2 = AbstractCheckoutEncoder.getErrorMessage(this.repository, this.context, str2);
                    ThemeState themeState2 = (ThemeState) ((ComposerImpl) composer2).j(DefaultThemes.typography);
                    x6_2.b(errorMessage2, null, themeState2.typography.textStyle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer2, 0, 0, 262138);
                } else {
                    ((ComposerImpl) composer2).S();
                }
                return Unit.a;
        }
    }
}
