/*
 * Passes the captured DialCode to the captured Function1 and returns Unit; IndexedItemBuilder
 * creates one per row and keeps it while the handler and the dial code stay unchanged.
 */
package app.payment;

import app.payment2.DialCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithItemAction implements Function0 {
    public final Function1 action;
    public final DialCode item;

    public InvokeWithItemAction(Function1 function1, DialCode dialCode) {
        this.action = function1;
        this.item = dialCode;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
