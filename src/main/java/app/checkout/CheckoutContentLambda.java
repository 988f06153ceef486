/*
 * Composable content for the checkout screen, split by variant. Variant 0 finds the dialog window
 * behind the current view, remembers an ActionLambda for that window, and emits a nested instance
 * of this class with variant 1, wrapped by r1.e_2.d. Any other variant builds a layout node
 * carrying a pointer-input handler, provides two composition locals around ComposeLambda variant
 * 2, and places screenContent at the bottom centre. The five reference fields are only passed
 * along, from the variant-0 instance into the variant-1 one and from there into the calls they
 * feed.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.window.DialogWindowProvider;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.utils2.CommonUtilsKt;
import app.dispatch.ActionLambda;
import app.dispatch.PointerHandlerLambda;
import app.locals.LocalsHolder;
import app.screen.ScreenContentKt;
import app.screen.ScreenState;
import app.ui.util.SharedUtils;
import app.ui.compose.ComposeLambda;
import app.checkout3.CheckoutViewModel;

import e2.u_2;

import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CheckoutContentLambda implements Function3 {
    /**
     * 0 takes the window branch; every other value takes the content branch, and the variant-0
     * branch itself creates the instance with 1.
     */
    public final int variant;
    /**
     * Read in two places in the content branch: it is handed to PointerHandlerLambda variant 3,
     * and its value is provided through LocalsHolder.booleanLocal.
     */
    public final State visibleState;
    public final ScreenState content;
    public final CheckoutViewModel viewModel;
    public final State paymentState;
    public final State sheetState;

    public CheckoutContentLambda(State stateHolder, ScreenState screenState, CheckoutViewModel checkoutViewModel, State stateHolder2, State stateHolder3, int i) {
        this.variant = i;
        this.visibleState = stateHolder;
        this.content = screenState;
        this.viewModel = checkoutViewModel;
        this.paymentState = stateHolder2;
        this.sheetState = stateHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = Composer.Companion.getEmpty();
        switch (this.variant) {
            case 0:
                r_2 composer = (r_2) obj2;
                // obj3 holds an int bitmask: with i = 16, i & 17 is 16, so the second argument is
                // false and i & 1 is 0; with i = 17 the second argument is true and the first is
                // 1.
                int i = ((Integer) obj3).intValue();
                if (((j1.v_2) composer).P(i & 1, (i & 17) != 16)) {
                    View view = (View) ((j1.v_2) composer).j(AndroidCompositionLocals_androidKt.getLocalView());
                    ViewParent parent = view.getParent();
                    // window stays null when the view's parent is not a DialogWindowProvider, and
                    // that null is still passed to h, ActionLambda and d below.
                    DialogWindowProvider dialog = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
                    Window window = dialog != null ? dialog.getWindow() : null;
                    boolean changed = ((j1.v_2) composer).h(window);
                    Object remembered = ((j1.v_2) composer).M();
                    // Built again only when h reports a new window or M returns the Composer.Empty marker,
                    // so one ActionLambda is reused across passes for the same window.
                    if (changed || remembered == empty) {
                        remembered = new ActionLambda(window, 5);
                        ((j1.v_2) composer).i0(remembered);
                    }
                    j1.l_2.d(window, (Function1) remembered, (j1.v_2) composer);
                    // The nested instance gets the same five references and variant 1, so its
                    // invoke runs the default branch.
                    u2.g0_2.a(r1.e_2.d(-75609338, new CheckoutContentLambda(visibleState, content, viewModel, paymentState, sheetState, 1), (j1.v_2) composer), (j1.v_2) composer, 6);
                } else {
                    ((j1.v_2) composer).S();
                }
                return Unit.INSTANCE;
            default:
                // Only obj2 is read in this branch; obj and obj3 are ignored.
                r_2 composer2 = (r_2) obj2;
                Unit unit = Unit.INSTANCE;
                j1.v_2 composerImpl = (j1.v_2) composer2;
                Object remembered2 = composerImpl.M();
                // Unlike the window branch there is no change check, so the first
                // PointerHandlerLambda is kept across passes even if a different visibleState
                // object arrives later.
                if (remembered2 == empty) {
                    remembered2 = new PointerHandlerLambda(visibleState, 3);
                    composerImpl.i0(remembered2);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) remembered2;
                Modifier modifierCompanion = Modifier.Companion;
                // The pointerInput key is Unit, which never changes, so the key alone never
                // restarts the handler.
                Modifier modifier = SuspendingPointerInputFilterKt.pointerInput(modifierCompanion, unit, handler);
                MeasurePolicy measurePolicy = h0.m.d(Alignment.Companion.getTopStart(), false);
                // Long.hashCode XORs the two 32-bit halves, so a value of 0x100000002 gives 1 ^ 2
                // = 3.
                int hashCode = Long.hashCode(composerImpl.getT());
                CompositionLocalMap localMap = composerImpl.l();
                Modifier materializedModifier = x1.a_2.c(composerImpl, modifier);
                w2.h_2 nodeCompanion = w2.i_2.k9;
                Function0 nodeFactory = w2.h_2.b;
                composerImpl.c0();
                if (composerImpl.getS()) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.l0();
                }
                CommonUtilsKt.bindContent(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap);
                j1.l_2.w(composerImpl, materializedModifier, SharedUtils.setupComposition(nodeCompanion, composerImpl, hashCode, composerImpl));
                // The cast needs visibleState to hold a Boolean; null passes the cast, and any
                // other type throws ClassCastException while this array is built.
                ProvidedValue[] values = {p0.e_2.b.provides(u_2.box(u_2.h)), LocalsHolder.booleanLocal.provides((Boolean) visibleState.getValue())};
                // ComposeLambda variant 2 receives the view model and both remaining states, with
                // the two provided values passed alongside it.
                j1.l_2.b(values, r1.e_2.d(-1687355264, new ComposeLambda(viewModel, paymentState, sheetState, 2), composerImpl), composerImpl, 56);
                Alignment alignment = Alignment.Companion.getBottomCenter();
                Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, alignment);
                // The bottom-centre alignment comes from the enclosing box scope, and navigation
                // bar insets are then added as padding, keeping the content clear of that inset
                // area.
                Modifier paddedModifier = h0.c_2.E(alignedModifier, WindowInsetsHolder.Companion.current(composerImpl, 0).getNavigationBars());
                ScreenContentKt.screenContent(content, paddedModifier, composerImpl, 6);
                composerImpl.q(true);
                return unit;
        }
    }
}
