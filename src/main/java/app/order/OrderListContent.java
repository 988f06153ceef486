package app.order;

import animation.ContentScope;
import animation.VisibilityScope;

import dimens.SizeSpec;
import dimens.SizeTokens;

import functions.QuadFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layout.ModifierFactory;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import orderlist.OrderListContainer;

import paymentlist.OrderPaymentList;

import runtime.Composer;
import runtime.ComposerImpl;

public final class OrderListContent implements QuadFunction {
    public final Function0 $onClose;
    public final Function0 $onItemClick;
    public final int $orderCount;
    public final List $ordersItems;
    public final ContentScope $state;

    public OrderListContent(int i, List list, Function0 function0, ContentScope contentScope, Function0 function02) {
        this.$orderCount = i;
        this.$ordersItems = list;
        this.$onItemClick = function0;
        this.$state = contentScope;
        this.$onClose = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((VisibilityScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The visibility scope is forwarded as the animation scope to whichever list is shown.
     */
    public final void invoke(VisibilityScope AnimatedVisibility, boolean z, Composer composer, int i) {
        AnimatedVisibility.getClass();
        // At most three orders are shown, e.g. orderCount 5 gives 3 and orderCount 2 gives 2.
        int iMin = Math.min(3, this.$orderCount);
        List list = this.$ordersItems;
        Function0<Unit> function0 = this.$onItemClick;
        ContentScope contentScope = this.$state;
        // true shows the payment list with onItemClick. false shows the order list with onClose.
        if (z) {
            ComposerImpl compose = (ComposerImpl) composer;
            compose.Y(838656318);
            // Keeps bits 1-3 of i, shifted to bits 13-15 (57344 = 0xE000). For example, i = 6
            // gives 24576 and i = 1 gives 0.
            OrderPaymentList.orderPayment(list, iMin, function0, contentScope, AnimatedVisibility, null, compose, (i << 12) & 57344);
            compose.q(false);
            return;
        }
        ComposerImpl compose2 = (ComposerImpl) composer;
        compose2.Y(839036843);
        // Only the order-list branch is padded horizontally. The payment list gets a null
        // modifier.
        Modifier2 modifier2X = ModifierFactory.padding(ModifierCompanion.empty, ((SizeSpec) compose2.j(SizeTokens.local)).horizontalPadding, 0.0F, 2);
        OrderListContainer.orderList(list, iMin, this.$onClose, contentScope, AnimatedVisibility, modifier2X, compose2, (i << 12) & 57344);
        compose2.q(false);
    }
}
