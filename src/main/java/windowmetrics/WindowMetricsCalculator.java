/*
 * Builds an i_2 for an activity or a context. In both shown implementations, only
 * calculateWithActivity reads the DensityProvider.
 */
package windowmetrics;

import android.app.Activity;
import android.content.Context;

import x6.i_2;

public interface WindowMetricsCalculator {
    i_2 calculateWithActivity(Activity activity, DensityProvider densityProvider);

    i_2 calculateWithContext(Context context, DensityProvider densityProvider);
}
