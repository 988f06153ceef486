/*
 * Zero-argument action that runs a wrapped action and then hands a Boolean to a callback: TRUE for
 * kind 0 and FALSE for every other kind. ActionButtonContent creates it with kind 0 and
 * PaymentSectionComposable with kind 1.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAction implements Function0 {

    public final int kind;
    public final Function0 action;
    public final Function1 callback;

    public BooleanCallbackAction( Function0 action, Function1 callback, int kind) {
        this.kind = kind;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // action runs first; if it throws, callback is never reached.
                action.invoke();
                callback.invoke( Boolean.TRUE );
                return Unit.INSTANCE;
            default:
                action.invoke();
                callback.invoke( Boolean.FALSE );
                return Unit.INSTANCE;
        }
    }
}
