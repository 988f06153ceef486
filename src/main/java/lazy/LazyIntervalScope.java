/*
 * Builds an interval list by running the given builder on itself during construction. intervals is
 * created before the builder runs so that it can add to the list, and b() returns it.
 */
package lazy;

import app.dispatch.IntervalList;

import kotlin.jvm.functions.Function1;

public final class LazyIntervalScope extends androidx.compose.foundation.lazy.layout.b_2 {
    public final IntervalList intervals;

    public LazyIntervalScope(Function1 function1) {
        super();
        this.intervals = new IntervalList();
        function1.invoke(this);
    }

    @Override
    public final IntervalList b() {
        return this.intervals;
    }
}
