/*
 * Recomposition callback that redraws one of two order views. When switching_field is 0 it calls
 * SharedHelpers.orderDetails, and any other value calls Failures.failureContent. Both calls get
 * the captured order, payment handler and modifier, and the composer passed in.
 */
package app.order;

import com.selbenor.android.sdk.common.api.models.order.Order;

import failures.Failures;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import app.payment2.Payment;

import runtime.Composer;
import runtime.ComposerUtils;

import app.ui2.SharedHelpers;

public final class OrderAction implements Function2 {
    public final int changed;
    public final Modifier2 modifier;
    public final Order order;
    public final Payment orderHandler;
    public final int switching_field;

    public OrderAction(Order order, Payment payment, Modifier2 modifier2, int i, int i2) {
        this.switching_field = i2;
        this.order = order;
        this.orderHandler = payment;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i2 = this.changed;
        Modifier2 modifier2 = this.modifier;
        switch (i) {
            case 0:
                // Bit 1 is ORed into the captured flags before ComposerUtils.updateChangedFlags,
                // so a value of 6 is passed as 7.
                SharedHelpers.orderDetails(this.order, this.orderHandler, modifier2, composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                Failures.failureContent(this.order, this.orderHandler, modifier2, composer, ComposerUtils.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
