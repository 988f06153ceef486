/*
 * Recomposition callback that re-invokes one of three composables with captured arguments, chosen
 * by switchingField. With the first constructor the kind comes from its last argument: 0 calls
 * OrderListContainer.orderList and 1 calls OrderPaymentList.orderPayment, each with the same list,
 * count, callback, scopes and modifier. The second constructor sets switchingField to 2, and its
 * fields then carry AppHelpers.checkoutContent's state, action, second state and content lambda.
 */
package app.order;

import animation.AnimationScope;
import animation.ContentScope;

import checkout.CheckoutAction;
import checkout.CheckoutState;

import composable.ContentLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import orderlist.OrderListContainer;

import paymentlist.OrderPaymentList;

import runtime.Composer;
import runtime.ComposerUtils;

import app.ui.support.AppHelpers;

public final class OrderScreenLambda implements Function2 {
    /**
     * The Object fields are shared by both constructors and cast back in invoke according to the
     * kind. For example, clicks holds a Function0 for kinds 0 and 1 but a CheckoutAction for kind
     * 2.
     */
    public final Object changed;
    public final int changedMask;
    public final Object clicks;
    public final Object items;
    public final Modifier2 modifier;
    public final int orderItems;
    public final Object orders;
    public final int switchingField;

    public OrderScreenLambda(List list, int i, Function0 function0, ContentScope contentScope, AnimationScope animationScope, Modifier2 modifier2, int i2, int i3) {
        this.switchingField = i3;
        this.orders = list;
        this.orderItems = i;
        this.clicks = function0;
        this.changed = contentScope;
        this.items = animationScope;
        this.modifier = modifier2;
        this.changedMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchingField;
        Modifier2 modifier2 = this.modifier;
        int i2 = this.changedMask;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // For kinds 0 and 1, changedMask ORed with 1 goes through updateChangedFlags, so 4
                // is passed as 5.
                OrderListContainer.orderList((List) this.orders, this.orderItems, (Function0) this.clicks, (ContentScope) this.changed, (AnimationScope) this.items, modifier2, composer, ComposerUtils.updateChangedFlags(i2 | 1));
                break;
            case 1:
                OrderPaymentList.orderPayment((List) this.orders, this.orderItems, (Function0) this.clicks, (ContentScope) this.changed, (AnimationScope) this.items, modifier2, composer, ComposerUtils.updateChangedFlags(i2 | 1));
                break;
            default:
                // For kind 2 the int fields swap roles. orderItems supplies the flags, which are
                // ORed with 1 and passed through updateChangedFlags, and changedMask is passed
                // unchanged as the final argument.
                AppHelpers.checkoutContent((CheckoutState) this.orders, modifier2, (CheckoutAction) this.clicks, (CheckoutState) this.changed, (ContentLambda) this.items, composer, ComposerUtils.updateChangedFlags(this.orderItems | 1), i2);
                break;
        }
        return Unit.INSTANCE;
    }

    public OrderScreenLambda(CheckoutState checkoutState, Modifier2 modifier2, CheckoutAction checkoutAction, CheckoutState checkoutState2, ContentLambda contentLambda, int i, int i2) {
        this.switchingField = 2;
        this.orders = checkoutState;
        this.modifier = modifier2;
        this.clicks = checkoutAction;
        this.changed = checkoutState2;
        this.items = contentLambda;
        this.orderItems = i;
        this.changedMask = i2;
    }
}
