package app.checkout;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.utils2.CommonUtilsKt;
import app.dispatch.ActionLambda;
import app.dispatch.PointerHandlerLambda;
import app.locals.LocalsHolder;
import app.screen.ScreenContentKt;
import app.screen.ScreenState;
import app.ui.util.SharedUtils;
import app.ui.compose.ComposeLambda;
import app.viewmodel.CheckoutViewModel;

import e2.u_2;

import j1.c1;
import j1.n1_2;
import j1.q_2;
import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u2.a1_2;

import x1.t_2;

/**
 * Composable body with two forms chosen by variant. Variant 0 reads the hosting window and nests a
 * variant-1 copy. Any other value builds the box layout in the default branch. All state holders
 * are passed through unchanged.
 */
public final class CheckoutContentLambda implements jn.n_2 {
    public final int variant;
    public final c1 visibleState;
    public final ScreenState content;
    public final CheckoutViewModel viewModel;
    public final c1 paymentState;
    public final c1 sheetState;

    public CheckoutContentLambda(c1 stateHolder, ScreenState screenState, CheckoutViewModel checkoutViewModel, c1 stateHolder2, c1 stateHolder3, int i) {
        this.variant = i;
        this.visibleState = stateHolder;
        this.content = screenState;
        this.viewModel = checkoutViewModel;
        this.paymentState = stateHolder2;
        this.sheetState = stateHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.i_2 empty = q_2.a;
        switch (this.variant) {
            case 0:
                r_2 composer = (r_2) obj2;
                // The second argument to P is false only when bit 4 of i is set and bit 0 is
                // clear. For example, 16 gives false, while 17 or 0 give true.
                int i = ((Integer) obj3).intValue();
                if (((j1.v_2) composer).P(i & 1, (i & 17) != 16)) {
                    View view = (View) ((j1.v_2) composer).j(AndroidCompositionLocals_androidKt.getLocalView());
                    ViewParent parent = view.getParent();
                    // window stays null when the view's parent is not an x3.v_2, and that null is
                    // still passed to h, ActionLambda and d below.
                    x3.v_2 dialog = parent instanceof x3.v_2 ? (x3.v_2) parent : null;
                    Window window = dialog != null ? dialog.getWindow_2() : null;
                    boolean changed = ((j1.v_2) composer).h(window);
                    Object remembered = ((j1.v_2) composer).M();
                    // Built again only when h reports a new window or M returns the q_2.a marker,
                    // so one ActionLambda is reused across passes for the same window.
                    if (changed || remembered == empty) {
                        remembered = new ActionLambda(window, 5);
                        ((j1.v_2) composer).i0(remembered);
                    }
                    j1.l_2.d(window, (Function1) remembered, (j1.v_2) composer);
                    // Variant 1 sends the nested call to the default branch with the same state
                    // holders.
                    u2.g0_2.a(r1.e_2.d(-75609338, new CheckoutContentLambda(visibleState, content, viewModel, paymentState, sheetState, 1), (j1.v_2) composer), (j1.v_2) composer, 6);
                } else {
                    ((j1.v_2) composer).S();
                }
                return Unit.INSTANCE;
            default:
                r_2 composer2 = (r_2) obj2;
                Unit unit = Unit.INSTANCE;
                j1.v_2 composerImpl = (j1.v_2) composer2;
                Object remembered2 = composerImpl.M();
                // Built only once. A later instance with a different visibleState holder keeps the
                // handler made from the first holder.
                if (remembered2 == empty) {
                    remembered2 = new PointerHandlerLambda(visibleState, 3);
                    composerImpl.i0(remembered2);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) remembered2;
                x1.q_2 modifierCompanion = x1.q_2.a;
                t_2 modifier = r2.j0_2.a(modifierCompanion, unit, handler);
                a1_2 measurePolicy = h0.m.d(x1.c_2.a, false);
                // Long.hashCode folds the two 32-bit halves of T: 0x1_0000_0002 gives 1 ^ 2 = 3.
                int hashCode = Long.hashCode(composerImpl.T);
                r1.i_2 localMap = composerImpl.l();
                t_2 materializedModifier = x1.a_2.c(composerImpl, modifier);
                w2.h_2 nodeCompanion = w2.i_2.k9;
                w2.g_2 nodeFactory = w2.h_2.b;
                // Keep this order: c0, then k with nodeFactory when S is true or l0 otherwise,
                // then bindContent and w. The children come after that, and q(true) comes last.
                composerImpl.c0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                CommonUtilsKt.bindContent(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap);
                j1.l_2.w(composerImpl, materializedModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, hashCode, composerImpl));
                // visibleState must hold a Boolean; any other value fails the cast here.
                n1_2[] values = {p0.e_2.b.a(new u_2(u_2.h)), LocalsHolder.booleanLocal.a((Boolean) visibleState.getValue())};
                j1.l_2.b(values, r1.e_2.d(-1687355264, new ComposeLambda(viewModel, paymentState, sheetState, 2), composerImpl), composerImpl, 56);
                x1.j_2 alignment = x1.c_2.h;
                t_2 alignedModifier = h0.r_2.a.a(modifierCompanion, alignment);
                t_2 paddedModifier = h0.c_2.E(alignedModifier, h0.b_2.e(composerImpl).e);
                ScreenContentKt.screenContent(content, paddedModifier, composerImpl, 6);
                composerImpl.q(true);
                return unit;
        }
    }
}
