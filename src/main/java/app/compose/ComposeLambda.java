/*
 * Adapts a two-argument Kotlin function call into one of two rendering calls, picked by
 * $r8$classId. Each call receives the stored content function, the first argument cast to r_2, and
 * l_2.y of the stored $$changed value with its low bit forced on. The second argument is only
 * unboxed, and the result is always Unit.
 */
package app.compose;

import j1.l_2;
import j1.r_2;

import app.failure.Failures;
import app.locale.LocaleProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposeLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 content;

    /**
     * The first int is kept as $$changed and the second as the selector, so callers must pass them
     * in that order.
     */
    public ComposeLambda(int i, int i2, Function1 function1) {
        this.$r8$classId = i2;
        this.content = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.content;
        int i = this.$$changed;
        // Selector 0 routes to LocaleProviders.LocaleProvider; every other value, not just 1,
        // falls through to Failures.render.
        switch (this.$r8$classId) {
            case 0:
                ((Integer) obj2).intValue();
                // OR-ing with 1 sets the lowest bit whatever was stored, e.g. 6 becomes 7 and 7
                // stays 7.
                LocaleProviders.LocaleProvider(function1, (r_2) obj, l_2.y(i | 1));
                return unit;
            default:
                ((Integer) obj2).intValue();
                Failures.render(function1, (r_2) obj, l_2.y(i | 1));
                return unit;
        }
    }
}
