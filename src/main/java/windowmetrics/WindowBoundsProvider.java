/*
 * Computes an activity's window bounds. DEFAULT_CALCULATOR, implicitly static and final, exposes
 * the shared WindowMetricsCalculators instance.
 */
package windowmetrics;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {

    WindowMetricsCalculators DEFAULT_CALCULATOR = WindowMetricsCalculators.INSTANCE;

    Rect computeBounds(Activity activity);
}
