package app.checkout;

import app.dispatch.ScreenLambda;
import app.screen.ScreenState;
import app.checkout3.CheckoutViewModel;

import app.browser.dispatch.v1_2;

import app.ui.d6_2;
import app.ui.e0_2;
import app.ui.f0_2;
import app.ui.u4_2;
import app.ui.v4_2;

import h0.a2_2;
import h0.f1_2;

import j1.c1;
import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import x1.t_2;

/**
 * Scaffold content for checkout. It forwards its state holders to a variant-0
 * CheckoutContentLambda.
 */
public final class CheckoutScreenLambda implements Function2 {
    public final CheckoutViewModel viewModel;
    public final d6_2 scaffoldState;
    public final c1 state;
    public final ScreenState content;
    public final c1 paymentState;
    public final c1 sheetState;

    public CheckoutScreenLambda(CheckoutViewModel checkoutViewModel, d6_2 mutableTransition, c1 stateHolder, ScreenState screenState, c1 stateHolder2, c1 stateHolder3) {
        this.viewModel = checkoutViewModel;
        this.scaffoldState = mutableTransition;
        this.state = stateHolder;
        this.content = screenState;
        this.paymentState = stateHolder2;
        this.sheetState = stateHolder3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        int flags = ((Integer) obj2).intValue();
        // The second argument to P is false only when bit 1 of flags is set and bit 0 is clear.
        // Flags 2 gives false, while 3 or 0 give true.
        if (((j1.v_2) composer).P(flags & 1, (flags & 3) != 2)) {
            x1.q_2 companion = x1.q_2.a;
            float sheetPeekHeight = 1000;
            // The same l insets feed both this padding, with 16, and ScreenLambda variant 11
            // below.
            t_2 paddedModifier = h0.c_2.E(companion, new f1_2(h0.b_2.e((j1.v_2) composer).l, 16));
            a2_2 insets = h0.b_2.e((j1.v_2) composer).l;
            t_2 modifier = x1.a_2.a(paddedModifier, new ScreenLambda(insets, 11));
            long color = ((e0_2) ((j1.v_2) composer).j(f0_2.a)).n;
            v4_2 config = new v4_2(1);
            CheckoutViewModel checkoutViewModel = viewModel;
            boolean changed = ((j1.v_2) composer).h(checkoutViewModel);
            Object remembered = ((j1.v_2) composer).M();
            // Rebuilt only when the view model instance changes or M returns the q_2.a marker.
            // Action 0 calls dismissRedirect.
            if (changed || remembered == j1.q_2.a) {
                remembered = new CheckoutActionLambda(checkoutViewModel, 0);
                ((j1.v_2) composer).i0(remembered);
            }
            u4_2.a((Function0) remembered, modifier, scaffoldState, sheetPeekHeight, false, null, color, 0L, 0.0f, 0L, null, new v1_2(1), config, r1.e_2.d(1051570887, new CheckoutContentLambda(state, content, checkoutViewModel, paymentState, sheetState, 0), (j1.v_2) composer), (j1.v_2) composer, 27648);
        } else {
            ((j1.v_2) composer).S();
        }
        return Unit.INSTANCE;
    }
}
