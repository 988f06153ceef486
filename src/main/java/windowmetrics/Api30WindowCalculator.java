/*
 * Computes window bounds and metrics from WindowManager.getCurrentWindowMetrics.
 * WindowMetricsCalculators.getCalculator returns ACTIVITY_INSTANCE when SDK_INT is 30 or higher.
 */
package windowmetrics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

import x6.i_2;

public final class Api30WindowCalculator implements WindowBoundsProvider, WindowMetricsCalculator {
    /**
     * Two distinct instances of a class with no fields.
     */
    public static final Api30WindowCalculator ACTIVITY_INSTANCE = new Api30WindowCalculator();
    public static final Api30WindowCalculator CONTEXT_INSTANCE = new Api30WindowCalculator();

    @Override
    public Rect computeBounds(Activity activity) {
        Rect bounds = ((WindowManager) activity.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getBounds();
        Objects.requireNonNull(bounds);
        return bounds;
    }

    @Override
    public i_2 calculateWithContext(Context context, DensityProvider densityProvider) {
        WindowManager windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        // Density comes from the resources' display metrics; the densityProvider argument is not
        // read here.
        float f = context.getResources().getDisplayMetrics().density;
        android.view.WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
        Rect rectBounds = currentWindowMetrics.getBounds();
        Objects.requireNonNull(rectBounds);
        return new i_2(f, rectBounds);
    }

    @Override
    public i_2 calculateWithActivity(Activity activity, DensityProvider densityProvider) {
        // Bounds come from whatever provider getCalculator selects, not necessarily this class,
        // and density comes from the provider passed in.
        Rect rectComputeBounds = WindowMetricsCalculators.getCalculator().computeBounds(activity);
        u6.c_2 bounds = new u6.c_2(rectComputeBounds);
        float density = densityProvider.getDensity(activity);
        return new i_2(bounds, density);
    }
}
