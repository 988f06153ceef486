/*
 * Supplies the bodies behind several composable slots of the payment options UI, picked by an int
 * kind fixed at construction. Kind 0 receives a RowScope and lays out an add icon, a nested kind 1
 * instance and the add-new label, which fills the remaining width. The other kinds receive a
 * dimension object, run SharedUtils.runComposeAction with a key of their own, and return
 * StringBuilderFormatter.format of one field. PaymentScreens builds kind 0 for addNewLambda and
 * creates kinds 4 and 5 inline; kind 0 creates kind 1.
 */
package app.ui.payment;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.coroutine.StringBuilderFormatter;

import app.functions.LambdaFunction;

import app.material3.TypographyLocals;

import app.ui.Icons;
import app.ui.e0_2;
import app.ui.f0_2;
import app.ui.x6_2;

import app.ui.util.SharedUtils;

import com.pribezo.shooter.galaxy.attack.R;

import h0.w1_2;

import j1.r_2;
import j1.v_2;

import kotlin.Unit;


import x9.a_2;

/**
 * One LambdaFunction body per kind. Kind 0 draws the add-new row; kinds 1 to 4 and every other
 * value read a dimension (x9.a_2).
 */
public final class PaymentOptionsLambda implements LambdaFunction {
    /**
     * Read on every invoke and never range-checked, so the kind 5 that PaymentMethodRow creates
     * lands in the default branch.
     */
    public final int kind;

    public PaymentOptionsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope actionScope = (RowScope) receiver;
                r_2 composer = (r_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass() throws NullPointerException on a null scope, so a missing receiver
                // fails before anything is drawn.
                actionScope.getClass();
                int dirty = intValue;
                // f(actionScope) is consulted only when changed has neither bit of mask 6; a true
                // result adds 4 and a false result adds 2.
                if ((intValue & 6) == 0) {
                    dirty |= ((v_2) composer).f(actionScope) ? 4 : 2;
                }
                v_2 composerImpl = (v_2) composer;
                // With changed 0, dirty is 2 or 4, so dirty & 19 can never equal 18 and the row is
                // drawn. The else branch needs bit 16 from the caller: changed 16 with f false
                // gives 18.
                if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
                    Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_add, composerImpl, 0);
                    String iconLabel = android.support.v4.media.session.b_2.O(composerImpl, R.string.payment_options_selector_add_new);
                    // The icon is sized by dimension o through w1_2.k. The same add-new string
                    // serves as both the icon label and the visible text.
                    float iconSize = ((a_2) composerImpl.j(x9.b_2.a)).o;
                    Modifier modifierCompanion = Modifier.Companion;
                    Icons.painterIcon(icon, iconLabel, w1_2.k(modifierCompanion, iconSize), 0L, composerImpl, 8, 8);
                    // The nested kind 1 instance reads sizeSpec.l, while the other dimension kinds
                    // read sizeSpec.g.
                    jb.a_2.l(new PaymentOptionsLambda(1), composerImpl, 0);
                    String text = android.support.v4.media.session.b_2.O(composerImpl, R.string.payment_options_selector_add_new);
                    TextStyle textStyle = ((Typography) composerImpl.j(TypographyLocals.localTypography)).getBodyLarge();
                    long textColor = e0_2.o((ColorScheme) composerImpl.j(f0_2.a));
                    // weight(..., 1.0f, true) gives the text whatever width is left after the icon
                    // and the kind 1 item.
                    x6_2.b(text, actionScope.weight(modifierCompanion, 1.0f, true), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 0, 24960, 110584);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            case 1:
                a_2 sizeSpec = (a_2) receiver;
                r_2 composer2 = (r_2) composerArg;
                ((Integer) changedArg).intValue();
                // Each dimension kind passes its own key to runComposeAction before formatting.
                // Kinds 2, 3, 4 and the default differ only in that key.
                SharedUtils.runComposeAction(sizeSpec, composer2, 247855152);
                return StringBuilderFormatter.format((v_2) composer2, false, sizeSpec.l);
            case 2:
                a_2 sizeSpec2 = (a_2) receiver;
                r_2 composer3 = (r_2) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.runComposeAction(sizeSpec2, composer3, 394051180);
                return StringBuilderFormatter.format((v_2) composer3, false, sizeSpec2.g);
            case 3:
                a_2 sizeSpec3 = (a_2) receiver;
                r_2 composer4 = (r_2) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.runComposeAction(sizeSpec3, composer4, -669078246);
                return StringBuilderFormatter.format((v_2) composer4, false, sizeSpec3.g);
            case 4:
                a_2 sizeSpec4 = (a_2) receiver;
                r_2 composer5 = (r_2) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.runComposeAction(sizeSpec4, composer5, -1412002216);
                return StringBuilderFormatter.format((v_2) composer5, false, sizeSpec4.g);
            default:
                a_2 sizeSpec5 = (a_2) receiver;
                r_2 composer6 = (r_2) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.runComposeAction(sizeSpec5, composer6, -437670648);
                return StringBuilderFormatter.format((v_2) composer6, false, sizeSpec5.g);
        }
    }
}
