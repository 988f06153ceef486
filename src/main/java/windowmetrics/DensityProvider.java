package windowmetrics;

import android.content.Context;

public interface DensityProvider {
    /**
     * Density for the given context, as used alongside window bounds.
     */
    float getDensity(Context context);
}
