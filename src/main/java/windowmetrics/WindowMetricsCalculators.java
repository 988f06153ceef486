/*
 * Holds the selection of bounds provider by API level and a log tag equal to
 * WindowBoundsProvider's simple name.
 */
package windowmetrics;

import android.os.Build;

public final class WindowMetricsCalculators {
    public static final WindowMetricsCalculators INSTANCE = new WindowMetricsCalculators();
    public static final String TAG;

    static {
        String simpleName = WindowBoundsProvider.class.getSimpleName();
        TAG = simpleName;
    }

    /** Picks the bounds provider that matches the running API level. */
    public static WindowBoundsProvider getCalculator() {
        // Checks from the highest level down: 30 and up gets Api30WindowCalculator, 29 gets
        // b7.c_2.e, 28 gets b7.c_2.d, and anything older gets b7.c_2.c.
        return Build.VERSION.SDK_INT >= 30 ? Api30WindowCalculator.ACTIVITY_INSTANCE : Build.VERSION.SDK_INT >= 29 ? b7.c_2.e : Build.VERSION.SDK_INT >= 28 ? b7.c_2.d : b7.c_2.c;
    }
}
