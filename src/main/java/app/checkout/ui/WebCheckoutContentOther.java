package app.checkout.ui;

import app.ui.g7_2;
import app.ui.i7_2;
import app.ui.q3;
import app.ui.q5_2;
import app.ui.x6_2;

import h0.d1;
import h0.q1_2;
import h0.s1_2;
import h0.w1_2;

import j1.r_2;
import j1.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.SizeSpec;
import theme.SizeTokens;

import x1.t_2;

/**
 * The R8-merged app/checkout/ui/WebCheckoutContent verbatim, for variant 0 (a screen that is not
 * built yet); the web checkout row (the other variants) is built there. Not built (see README).
 *
 * Variant 0 draws q5_2.n with onClick and itemContentThird. Every other variant builds its own
 * clickable row holding a weighted label and a redirect icon.
 */
public final class WebCheckoutContentOther implements Function2 {

    public final int variant;
    public final Function0 onClick;

    public WebCheckoutContentOther( Function0 onClick, int variant) {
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
                // A value of 2 in the low two bits clears shouldComposeContent. When P returns
                // false, S runs and nothing is drawn.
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
                    // The click label and the visible text at the row's label read the same string
                    // resource, so editing that resource changes both.
                    t_2 clickableModifier = androidx.compose.foundation.b_2.d(w1_2.a, false, android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.web_checkout_all_methods_label), new e3.j_2(0), onClick, 9);
                    // Both paddings come from the SizeSpec held by SizeTokens.localSizeSpec at
                    // this point in composition.
                    t_2 paddedModifier = h0.c_2.w(clickableModifier, ((SizeSpec) composerImpl.j(SizeTokens.localSizeSpec)).horizontalPadding, ((SizeSpec) composerImpl.j(SizeTokens.localSizeSpec)).verticalPadding);
                    s1_2 rowPolicy = q1_2.a(h0.i_2.e, x1.c_2.k, composerImpl, 54);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    r1.i_2 compositionContext = composerImpl.l();
                    t_2 materializedModifier = x1.a_2.c(composerImpl, paddedModifier);
                    w2.h_2 nodeFactory = w2.i_2.k9;
                    w2.g_2 nodeConstructor = w2.h_2.b;
                    // c0 opens the node, then S selects k with nodeConstructor or l0. The q(true)
                    // after the icon closes the node, so these calls must stay paired and in this
                    // order.
                    composerImpl.c0();
                    if (composerImpl.S) {
                        composerImpl.k( nodeConstructor );
                    } else {
                        composerImpl.l0();
                    }
                    wo.b_2.g(nodeFactory, composerImpl, rowPolicy, composerImpl, compositionContext);
                    j1.l_2.w(composerImpl, materializedModifier, ol.b_2.i(nodeFactory, composerImpl, compositeKeyHash, composerImpl));
                    String label = android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.web_checkout_all_methods_label);
                    // The weight given to d1 must be greater than zero; with the literal 1.0f this
                    // check passes.
                    if (!(1.0f > 0.0d)) {
                        i0.a_2.a( "invalid weight; must be greater than zero" );
                    }
                    x6_2.b(label, new d1(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((g7_2) composerImpl.j(i7_2.a)).k, composerImpl, 0, 0, 131068);
                    // The icon description uses a separate string resource from the row label.
                    q3.a(a.a_2.K(com.pribezo.shooter.galaxy.attack.R.drawable.ic_redirect, 0, composerImpl), android.support.v4.media.session.b_2.O(composerImpl, com.pribezo.shooter.galaxy.attack.R.string.go_to_web_checkout_label), null, 0L, composerImpl, 8, 12);
                    composerImpl.q(true);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
