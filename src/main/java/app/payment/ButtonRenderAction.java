/*
 * Replays ErrorHandlerLambda.renderCheckoutTitle with the captured Function0 and two captured
 * ints.
 */
package app.payment;

import j1.Composer;
import j1.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRenderAction implements Function2 {
    public final int $changed;
    public final Function0 action;
    /**
     * Only this value gets bit 0 set and passes through l_2.y; $changed is handed over unchanged
     * as the last argument, so swapping the two constructor ints changes the call.
     */
    public final int changed;

    public ButtonRenderAction(Function0 function0, int i, int i2) {
        this.action = function0;
        this.changed = i;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Function0 function0 = this.action;
        int y = l_2.y(this.changed | 1);
        int i = this.$changed;
        ErrorHandlerLambda.renderCheckoutTitle(function0, y, composer, i);
        return Unit.a;
    }
}
