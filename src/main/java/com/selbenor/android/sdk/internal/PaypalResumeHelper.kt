/*
 * Calls super onResume, then finishes the activity if finishPending is set, which the stop step
 * sets, so an activity resumed after being stopped closes.
 */
package com.selbenor.android.sdk.internal

import androidx.activity.ComponentActivity

abstract class PaypalResumeHelper : ComponentActivity() {
    companion object {
        @JvmStatic
        fun onResume(activity: PaypalActivity) {
            PaypalActivity.invokeSuperOnResume(activity)
            if (activity.finishPending) {
                PaypalActivity.callFinish(activity)
            }
        }
    }
}
