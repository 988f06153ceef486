package com.selbenor.android.sdk.internal

import androidx.activity.ComponentActivity

abstract class PaypalStopHelper : ComponentActivity() {
    companion object {
        @JvmStatic
        fun onStop(activity: PaypalActivity) {
            // The flag is never cleared here, so every resume after the first stop closes the
            // activity.
            PaypalActivity.invokeSuperOnStop(activity)
            // Finish the activity the next time it resumes
            activity.finishPending = true
        }
    }
}
