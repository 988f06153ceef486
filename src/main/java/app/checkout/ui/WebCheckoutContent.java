/*
 * Composable body with two variants chosen by variant. Both first test the change flags. When the
 * low two bits are 2 and P returns false, S is called and nothing is drawn. Variant 0 passes
 * onClick straight to q5_2.n. The default variant emits a row node step by step. It builds a
 * clickable, padded modifier and a centred measure policy, then creates or reuses the node. Next
 * it binds content and composition, draws the label and icon, and finally calls q(true).
 */
package app.checkout.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.Icons;
import app.ui.util.SharedUtils;
import app.ui.q5_2;
import app.ui.x6_2;
import app.utils2.CommonUtilsKt;

import h0.q1_2;
import h0.w1_2;

import j1.r_2;
import j1.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import x9.a_2;
import x9.b_2;

/**
 * The web checkout's links. Variant 0 draws q5_2.n with onClick and itemContentThird (the Google Pay
 * button). Every other variant builds its own clickable row holding a weighted label and a redirect
 * icon, the link to the web checkout's payment methods.
 */
public final class WebCheckoutContent implements Function2 {

    public final int variant;
    public final Function0 onClick;

    public WebCheckoutContent( Function0 onClick, int variant) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg) {
        boolean shouldComposeContent;
        int variant = this.variant;
        Function0 onClick = this.onClick;
        switch (variant) {
            case 0: {
                r_2 composer = (r_2) composerArg;
                int changedFlags = (( Integer ) changedArg).intValue();
                // Example: flags 6 give 6 & 3 = 2, so drawing is skipped if P agrees. Flags 4 give
                // 0, so shouldComposeContent is true.
                if ((changedFlags & 3) == 2) {
                    shouldComposeContent = false;
                } else {
                    shouldComposeContent = true;
                }
                v_2 composerImpl = (v_2) composer;
                if (composerImpl.P(changedFlags & 1, shouldComposeContent)) {
                    q5_2.n(onClick, null, false, null, null, null, InfoScreenKt.itemContentThird, composerImpl, 805306368, 510);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer = (r_2) composerArg;
                int changedFlags = (( Integer ) changedArg).intValue();
                if ((changedFlags & 3) == 2) {
                    shouldComposeContent = false;
                } else {
                    shouldComposeContent = true;
                }
                v_2 composerImpl = (v_2) composer;
                if (composerImpl.P(changedFlags & 1, shouldComposeContent)) {
                    // The clickable modifier is built on w1_2.a from the
                    // web_checkout_all_methods_label string, e3.j_2.box(0) and onClick. The same
                    // string resource is read again below as the visible label.
                    Modifier clickableModifier = androidx.compose.foundation.b_2.d(w1_2.a, false, android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.web_checkout_all_methods_label), e3.j_2.box(0), onClick, 9);
                    // Both paddings come from the screen's dimensions (x9.a_2) held by x9.b_2.a at
                    // this point in composition.
                    Modifier paddedModifier = h0.c_2.w(clickableModifier, ((a_2) composerImpl.j(b_2.a)).horizontalPadding, ((a_2) composerImpl.j(b_2.a)).verticalPadding);
                    // Arrangement center and CenterVertically centre the row's children on both
                    // axes.
                    MeasurePolicy rowPolicy = q1_2.a(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                    // Long.hashCode XORs the upper and lower 32 bits of getT(). For example,
                    // 0x100000002L gives 3.
                    int compositeKeyHash = Long.hashCode(composerImpl.getT());
                    CompositionLocalMap compositionContext = composerImpl.l();
                    Modifier materializedModifier = x1.a_2.c(composerImpl, paddedModifier);
                    w2.h_2 nodeFactory = w2.i_2.k9;
                    Function0 nodeConstructor = w2.h_2.b;
                    // c0 is called before the getS() test. getS() true calls k with w2.h_2.b;
                    // false calls l0. The row's content follows, and it is closed by q(true) after
                    // the icon.
                    composerImpl.c0();
                    if (composerImpl.getS()) {
                        composerImpl.k( nodeConstructor );
                    } else {
                        composerImpl.l0();
                    }
                    // bindContent gets the node factory, the row policy and the composition-local
                    // map read from l() before the node step. setupComposition gets the key hash
                    // from above, and its result goes to j1.l_2.w with the materialized modifier.
                    CommonUtilsKt.bindContent(nodeFactory, composerImpl, rowPolicy, composerImpl, compositionContext);
                    j1.l_2.w(composerImpl, materializedModifier, SharedUtils.setupComposition(nodeFactory, composerImpl, compositeKeyHash, composerImpl));
                    String label = android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.web_checkout_all_methods_label);
                    // The weight given to LayoutWeightElement must be greater than zero; with the
                    // literal 1.0f this check passes.
                    if (!(1.0f > 0.0d)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0f with fill true gives the label the width left after the icon.
                    // Its style is bodyMedium from the material3 LocalTypography.
                    x6_2.b(label, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.j(TypographyKt.getLocalTypography())).getBodyMedium(), composerImpl, 0, 0, 131068);
                    // The icon's description comes from go_to_web_checkout_label, a different
                    // string from the row's visible label.
                    Icons.painterIcon(a.a_2.K(com.pribezo.shooter.galaxy.attack.R.drawable.ic_redirect, 0, composerImpl), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.go_to_web_checkout_label), null, 0L, composerImpl, 8, 12);
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
