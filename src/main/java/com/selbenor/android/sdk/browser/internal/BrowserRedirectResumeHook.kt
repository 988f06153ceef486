/*
 * Runs the base resume step, then finishes the activity only when finishOnResume is true, which
 * the pause hook sets after a pause.
 */
package com.selbenor.android.sdk.browser.internal

import android.app.Activity

abstract class BrowserRedirectResumeHook : Activity() {
    companion object {
        @JvmStatic
        fun onResume(activity: BrowserRedirectActivity) {
            BrowserRedirectActivity.callSuperOnResume(activity)
            // The base resume call comes first, so it has completed before the activity is
            // finished.
            if (activity.finishOnResume) {
                BrowserRedirectActivity.finishActivity(activity)
            }
        }
    }
}
