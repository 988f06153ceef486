/*
 * Supplies density and window metrics from the WindowManager's current window metrics. For a
 * context, it uses the context's own manager if the context is a UI context, and the application's
 * otherwise.
 */
package windowmetrics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

import x6.i_2;

public final class LegacyWindowCalculator implements DensityProvider, WindowMetricsCalculator {
    public static final LegacyWindowCalculator ACTIVITY_INSTANCE = new LegacyWindowCalculator();
    public static final LegacyWindowCalculator CONTEXT_INSTANCE = new LegacyWindowCalculator();

    @Override
    public float getDensity(Context context) {
        // Reads the density straight from the current WindowMetrics of the context's
        // WindowManager.
        return ((WindowManager) context.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public i_2 calculateWithActivity(Activity activity, DensityProvider densityProvider) {
        // Identical to the Api30WindowCalculator version: bounds come from the selected provider
        // and density from the given provider.
        Rect rectComputeBounds = WindowMetricsCalculators.getCalculator().computeBounds(activity);
        u6.c_2 bounds = new u6.c_2(rectComputeBounds);
        float density = densityProvider.getDensity(activity);
        return new i_2(bounds, density);
    }

    @Override
    public i_2 calculateWithContext(Context context, DensityProvider densityProvider) {
        Rect bounds;
        WindowManager windowManager;
        float density;
        // Non-UI contexts fall back to the application's window manager.
        if (context.isUiContext()) {
            windowManager = (WindowManager) context.getSystemService(WindowManager.class);
        } else {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // getCurrentWindowMetrics is called twice, so bounds and density come from separate
        // snapshots; densityProvider is not used.
        bounds = windowManager.getCurrentWindowMetrics().getBounds();
        Objects.requireNonNull(bounds);
        density = windowManager.getCurrentWindowMetrics().getDensity();
        return new i_2(density, bounds);
    }
}
