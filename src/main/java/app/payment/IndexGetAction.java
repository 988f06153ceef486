/*
 * Converts its Number argument to an int, calls get on the captured items with it, discards the
 * result and returns null; both variants do exactly this.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import un.a_2;

public final class IndexGetAction implements Function1 {
    public final a_2 items;
    public final int variant;

    public IndexGetAction(a_2 list, int i) {
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    // intValue truncates, e.g. a Long of 4294967297 yields 1, so the index passed
                    // to get can differ from the number given.
                    int intValue = ((Number) obj).intValue();
                    this.items.get(intValue);
                    break;
                }
            default:
                {
                    int intValue = ((Number) obj).intValue();
                    this.items.get(intValue);
                    break;
                }
        }
        return null;
    }
}
