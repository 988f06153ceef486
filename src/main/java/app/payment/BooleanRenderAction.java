/*
 * Replays ErrorHandlerLambda.renderBillingAddressTitle with the captured flag, the composer it
 * receives and the captured changed value.
 */
package app.payment;

import j1.Composer;
import j1.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanRenderAction implements Function2 {
    public final int $changed;
    public final boolean $isBillingSameAsShipping;

    public BooleanRenderAction(boolean z, int i) {
        this.$isBillingSameAsShipping = z;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        boolean z = this.$isBillingSameAsShipping;
        // ORing 1 sets bit 0 before l_2.y sees the value, e.g. a captured 4 becomes 5 and a 5
        // stays 5.
        int y = l_2.y(this.$changed | 1);
        ErrorHandlerLambda.renderBillingAddressTitle(z, composer, y);
        return Unit.a;
    }
}
