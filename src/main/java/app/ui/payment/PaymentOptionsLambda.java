package app.ui.payment;

import app.coroutine.StringBuilderFormatter;

import app.ui.size.SizeSpec;
import app.ui.size.SizeTokens;

import app.ui.support.AppHelpers;

import app.ui.util.SharedUtils;

import app.validation3.CheckoutError;

import com.pribezo.shooter.galaxy.attack.R;

import app.ui.e0_2;
import app.ui.f0_2;
import app.ui.g7_2;
import app.ui.i7_2;
import app.ui.q3;
import app.ui.x6_2;

import h0.t1_2;
import h0.w1_2;

import h3.TextStyle;

import j1.Composer;
import j1.ComposerImpl;

import j2.Painter;

import jn.n_2;

import kotlin.Unit;

import x1.q_2;

/**
 * One n_2 body per kind. Kind 0 draws the add-new row; kinds 1 to 4 and every other value read a
 * SizeSpec dimension.
 */
public final class PaymentOptionsLambda implements n_2 {
    public final int kind;

    public PaymentOptionsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                t1_2 actionScope = (t1_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass() throws NullPointerException on a null receiver before anything is
                // composed.
                actionScope.getClass();
                int dirty = intValue;
                // Bits 1-2 of changedArg describe the receiver. When both are clear the receiver
                // is checked, setting 4 if f returns true, else 2.
                if ((intValue & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).f(actionScope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // 19 is 1 + 2 + 16, so the condition is false only when bit 0 is clear and bits 1
                // and 4 are set. The else branch runs then.
                if (composerImpl.P(dirty & 1, (dirty & 19) != 18)) {
                    Painter icon = AppHelpers.loadVectorPainter(R.drawable.ic_add, 0, composerImpl);
                    String iconLabel = android.support.v4.media.session.b_2.O(composerImpl, R.string.payment_options_selector_add_new);
                    float iconSize = ((SizeSpec) composerImpl.j(SizeTokens.a)).o;
                    q_2 modifierCompanion = q_2.a;
                    q3.a(icon, iconLabel, w1_2.k(modifierCompanion, iconSize), 0L, composerImpl, 8, 8);
                    // The nested kind 1 instance reads sizeSpec.l, while the other SizeSpec kinds
                    // read sizeSpec.g.
                    CheckoutError.l(new PaymentOptionsLambda(1), composerImpl, 0);
                    String text = android.support.v4.media.session.b_2.O(composerImpl, R.string.payment_options_selector_add_new);
                    TextStyle textStyle = ((g7_2) composerImpl.j(i7_2.a)).j;
                    long textColor = ((e0_2) composerImpl.j(f0_2.a)).o;
                    x6_2.b(text, actionScope.a(modifierCompanion, 1.0f), textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 0, 24960, 110584);
                } else {
                    composerImpl.S();
                }
                return Unit.a;
            case 1:
                SizeSpec sizeSpec = (SizeSpec) receiver;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.runComposeAction(sizeSpec, composer2, 247855152);
                return StringBuilderFormatter.u((ComposerImpl) composer2, false, sizeSpec.l);
            case 2:
                SizeSpec sizeSpec2 = (SizeSpec) receiver;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.runComposeAction(sizeSpec2, composer3, 394051180);
                return StringBuilderFormatter.u((ComposerImpl) composer3, false, sizeSpec2.g);
            case 3:
                SizeSpec sizeSpec3 = (SizeSpec) receiver;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.runComposeAction(sizeSpec3, composer4, -669078246);
                return StringBuilderFormatter.u((ComposerImpl) composer4, false, sizeSpec3.g);
            case 4:
                SizeSpec sizeSpec4 = (SizeSpec) receiver;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.runComposeAction(sizeSpec4, composer5, -1412002216);
                return StringBuilderFormatter.u((ComposerImpl) composer5, false, sizeSpec4.g);
            // Kind 5 and any unlisted kind land here. Cases 2 to 4 differ from this one only in
            // the integer passed to runComposeAction.
            default:
                SizeSpec sizeSpec5 = (SizeSpec) receiver;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SharedUtils.runComposeAction(sizeSpec5, composer6, -437670648);
                return StringBuilderFormatter.u((ComposerImpl) composer6, false, sizeSpec5.g);
        }
    }
}
