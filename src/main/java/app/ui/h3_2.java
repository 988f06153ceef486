package app.ui;

import app.ui.payment.PaymentScreens;

import j1.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content of a saved option's menu (PaymentScreens.Surface), kind 2, the kind the tree names:
 * "Set as default" (unless the option is already the default one) and "Delete", each an item with
 * its icon.
 */
public final class h3_2 implements Function3 {
    public final boolean isDefault;
    public final Function0 onSetDefault;
    public final Function0 onDelete;
    public final int kind;

    public h3_2(boolean isDefault, Function0 onSetDefault, Function0 onDelete, int kind) {
        this.isDefault = isDefault;
        this.onSetDefault = onSetDefault;
        this.onDelete = onDelete;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedArg) {
        if (this.kind != 2) {
            throw new IllegalArgumentException("h3_2 kind " + this.kind);
        }
        v_2 composerImpl = (v_2) composer;
        int changed = (Integer) changedArg;
        if (composerImpl.P(changed & 1, (changed & 17) != 16)) {
            if (!this.isDefault) {
                composerImpl.Y(-1432183541);
                f1.i_2.b(PaymentScreens.bankCardLambda, this.onSetDefault, null, PaymentScreens.closeLambda, false, null, null, composerImpl, 6, 500);
                composerImpl.q(false);
            } else {
                composerImpl.Y(-1431870220);
                composerImpl.q(false);
            }
            f1.i_2.b(PaymentScreens.payLambda, this.onDelete, null, PaymentScreens.changeLambda, false, null, null, composerImpl, 6, 500);
        } else {
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
