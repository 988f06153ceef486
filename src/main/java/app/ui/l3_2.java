package app.ui;

import j1.l_2;
import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import paymentui.PaymentScreensKt;

/**
 * Restart blocks of composables that take one callback, merged by R8; kind picks the composable.
 * Kind 3 is PaymentScreensKt.PaymentSheetButton, kind 4 the saved options selector's "Add new"
 * (app.ui.payment.PaymentScreens.CloseButton).
 */
public final class l3_2 implements Function2 {
    public final Function0 callback;
    public final int changed;
    public final int kind;

    public l3_2(Function0 callback, int changed, int kind) {
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 3:
                PaymentScreensKt.PaymentSheetButton(this.callback, (r_2) composer, l_2.y(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                app.ui.payment.PaymentScreens.CloseButton(this.callback, (r_2) composer, l_2.y(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("l3_2 kind " + this.kind);
        }
    }
}
