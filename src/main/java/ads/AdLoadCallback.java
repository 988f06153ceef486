/*
 * Declares the two hooks an ad load goes through: one when a loaded ad object arrives, and one
 * when it is rendered in a context.
 */
package ads;

import android.content.Context;

import app.measurement.SwitchExecutor;

import com.applovin.impl.sdk.ad.d_2;

import java.lang.reflect.InvocationTargetException;

public interface AdLoadCallback {
   void onAdLoaded(d_2 ad) throws IllegalAccessException, InvocationTargetException;

   void onAdRendered(Context context, SwitchExecutor adType, d_2 ad);
}
