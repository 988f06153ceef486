/*
 * Composable for the checkout screen: when the flag test passes, it builds the arguments for
 * u4_2.a and passes its content as a CheckoutContentLambda of variant 0. The modifier is padded by
 * safe-drawing insets and then extended with ScreenLambda variant 11. The colour comes from the
 * current ColorScheme through e0_2.n, and a remembered CheckoutActionLambda with code 0 is the
 * first argument. The fields are only forwarded; none is changed here.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import app.dispatch.ScreenLambda;
import app.screen.ScreenState;
import app.checkout3.CheckoutViewModel;

import app.browser.dispatch.v1_2;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.ui.e0_2;
import app.ui.f0_2;
import app.ui.u4_2;

import h0.f1_2;

import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckoutScreenLambda implements Function2 {
    public final CheckoutViewModel viewModel;
    public final SheetState scaffoldState;
    public final State state;
    public final ScreenState content;
    public final State paymentState;
    public final State sheetState;

    public CheckoutScreenLambda(CheckoutViewModel checkoutViewModel, SheetState mutableTransition, State stateHolder, ScreenState screenState, State stateHolder2, State stateHolder3) {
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
        // flags is a bitmask: with 2, flags & 3 is 2, so the second argument is false; with 3 it
        // is true and flags & 1 is 1.
        if (((j1.v_2) composer).P(flags & 1, (flags & 3) != 2)) {
            Modifier companion = Modifier.Companion;
            // The int 1000 is widened to 1000.0f and passed to u4_2.a as its fourth argument.
            float sheetPeekHeight = 1000;
            // The same safe-drawing insets feed both this padding, with 16 (the top), and
            // ScreenLambda variant 11 below.
            Modifier paddedModifier = h0.c_2.E(companion, new f1_2(WindowInsetsHolder.Companion.current((j1.v_2) composer, 0).getSafeDrawing(), 16));
            WindowInsets insets = WindowInsetsHolder.Companion.current((j1.v_2) composer, 0).getSafeDrawing();
            Modifier modifier = x1.a_2.a(paddedModifier, new ScreenLambda(insets, 11));
            long color = e0_2.n((ColorScheme) ((j1.v_2) composer).j(f0_2.a));
            // Created with default values on every pass, not remembered.
            ModalBottomSheetProperties config = new ModalBottomSheetProperties();
            CheckoutViewModel checkoutViewModel = viewModel;
            boolean changed = ((j1.v_2) composer).h(checkoutViewModel);
            Object remembered = ((j1.v_2) composer).M();
            // Rebuilt only when the view model instance changes or M returns the Composer.Empty marker.
            // Action 0 calls dismissRedirect.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new CheckoutActionLambda(checkoutViewModel, 0);
                ((j1.v_2) composer).i0(remembered);
            }
            // The argument order matches the CheckoutContentLambda constructor, so state becomes
            // its visibleState and content its ScreenState; the remembered callback, scaffoldState
            // and a new v1_2(1) are passed to u4_2.a alongside it.
            u4_2.a((Function0) remembered, modifier, scaffoldState, sheetPeekHeight, false, null, color, 0L, 0.0f, 0L, null, new v1_2(1), config, r1.e_2.d(1051570887, new CheckoutContentLambda(state, content, checkoutViewModel, paymentState, sheetState, 0), (j1.v_2) composer), (j1.v_2) composer, 27648);
        } else {
            ((j1.v_2) composer).S();
        }
        return Unit.INSTANCE;
    }
}
