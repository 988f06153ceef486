/*
 * Content lambda for AnimatedContent that picks between two order layouts by its boolean target
 * state. When the state is true it shows OrderPaymentList.orderPayment with the item-click
 * callback. When false it shows OrderListContainer.orderList with the close callback and a
 * modifier built from horizontalPadding. Both branches cap the count at three and pass the same
 * items, shared transition scope and animated scope.
 */
package app.order;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import j1.r_2;
import j1.v_2;

import orderlist.OrderListContainer;

import paymentlist.OrderPaymentList;

public final class OrderListContent implements Function4 {
    public final Function0 $onClose;
    public final Function0 $onItemClick;
    public final int $orderCount;
    public final List $ordersItems;
    public final SharedTransitionScope $state;

    public OrderListContent(int i, List list, Function0 function0, SharedTransitionScope contentScope, Function0 function02) {
        this.$orderCount = i;
        this.$ordersItems = list;
        this.$onItemClick = function0;
        this.$state = contentScope;
        this.$onClose = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((AnimatedContentScope) obj, ((Boolean) obj2).booleanValue(), (r_2) obj3, ((Integer) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope AnimatedVisibility, boolean z, r_2 composer, int i) {
        AnimatedVisibility.getClass();
        // The count is capped at 3, so an order count of 5 gives 3, while 2 stays 2.
        int iMin = Math.min(3, this.$orderCount);
        List list = this.$ordersItems;
        Function0<Unit> function0 = this.$onItemClick;
        SharedTransitionScope contentScope = this.$state;
        if (z) {
            v_2 compose = (v_2) composer;
            compose.Y(838656318);
            // Shifting left by 12 and masking with 57344 (0xE000) moves flag bits 1 to 3 into bits
            // 13 to 15. For example, i = 6 becomes 24576.
            OrderPaymentList.orderPayment(list, iMin, function0, contentScope, AnimatedVisibility, null, compose, (i << 12) & 57344);
            compose.q(false);
            return;
        }
        v_2 compose2 = (v_2) composer;
        compose2.Y(839036843);
        // Only this branch builds a modifier, from Modifier.Companion and the horizontalPadding of
        // the value read through j(x9.b_2.a). The true branch passes null instead.
        Modifier modifier2X = h0.c_2.x(Modifier.Companion, ((x9.a_2) compose2.j(x9.b_2.a)).horizontalPadding, 0.0F, 2);
        OrderListContainer.orderList(list, iMin, this.$onClose, contentScope, AnimatedVisibility, modifier2X, compose2, (i << 12) & 57344);
        compose2.q(false);
    }
}
