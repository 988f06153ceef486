/*
 * Emits a stored payment method's icon through PaymentScreensKt.PaymentMethodIcon, as a function
 * of a composer object and an Integer of change flags.
 */
package z;

import app.payment3.PaymentMethod;

import j1.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import paymentui.PaymentScreensKt;

/** The leading icon of the chosen-method field (PaymentScreensKt.PaymentMethodRow): the method's icon. */
public final class d0_2 implements Function2 {
    public final PaymentMethod details;

    public d0_2(PaymentMethod details) {
        this.details = details;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v_2 composerImpl = (v_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // P gets the low flag bit and whether the two low bits differ from 2; on true the icon is
        // emitted, else S runs.
        if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
            PaymentScreensKt.PaymentMethodIcon(this.details, null, composerImpl, 0);
        } else {
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
