/*
 * Compose lambda that animates an order header between two layouts according to a captured
 * visibility flag. It captures that flag, the order count, the order items and the open and close
 * callbacks. When it is invoked, it hands AnimatedContent the flag as target state, a function
 * passed as the transition spec and an OrderListContent content lambda that draws the layout for
 * the current flag.
 */
package app.order;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.SharedTransitionScope;

import app.functions.LambdaFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import j1.r_2;
import j1.v_2;

import r1.e_2;

import transitions.RetryPolicy;

public final class AnimatedOrderHeader implements LambdaFunction {
    public final Function0 $onClose;
    public final Function0 $onOpen;
    public final int $orderCount;
    public final List $ordersItems;
    public final boolean $visible;

    public AnimatedOrderHeader(boolean z, int i, List list, Function0 function0, Function0 function02) {
        this.$visible = z;
        this.$orderCount = i;
        this.$ordersItems = list;
        this.$onOpen = function0;
        this.$onClose = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((SharedTransitionScope) obj, (r_2) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SharedTransitionScope AnimatedContent, r_2 composer, int i) {
        AnimatedContent.getClass();
        // When the caller leaves the bits under mask 6 unset, they are filled from the result of f
        // on the scope: 4 when it returns true, 2 when false.
        if ((i & 6) == 0) {
            i |= ((v_2) composer).f(AnimatedContent) ? 4 : 2;
        }
        v_2 compose = (v_2) composer;
        // When P returns false, S is called and nothing else runs. P's second argument is false
        // only when the bits under mask 19 equal exactly 18, for example flags 18 or 50.
        if (!compose.P(i & 1, (i & 19) != 18)) {
            compose.S();
            return;
        }
        Object objM = compose.M();
        // The RetryPolicy is created only when M returns Compose's empty marker, and it is then
        // handed to i0. Any other result from M is used directly as the transition function.
        if (objM == Composer.Companion.getEmpty()) {
            objM = new RetryPolicy(2);
            compose.i0(objM);
        }
        Function1 function1 = (Function1) objM;
        // The content lambda gets the captured values plus this call's SharedTransitionScope, so
        // AnimatedContent can switch between OrderListContent's two branches as $visible changes.
        AnimatedContentKt.AnimatedContent(Boolean.valueOf(this.$visible), null, function1, null, "orderHeaderTransition", null, (Function4) e_2.d(807235757, new OrderListContent(this.$orderCount, this.$ordersItems, this.$onOpen, AnimatedContent, this.$onClose), compose), compose, 1597824, 42);
    }
}
