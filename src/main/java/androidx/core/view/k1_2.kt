package androidx.core.view

import android.app.Activity

/** R8's outlined API 34 calls of CheckoutActivity: no transition when the activity opens or closes. */
object k1_2 {
    @JvmStatic
    fun x(activity: Activity) = activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)

    @JvmStatic
    fun D(activity: Activity) = activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
}
