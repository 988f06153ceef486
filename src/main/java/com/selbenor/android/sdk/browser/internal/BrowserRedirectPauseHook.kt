/*
 * Runs the base pause step, then sets finishOnResume so that the resume hook finishes this
 * activity the next time it resumes.
 */
package com.selbenor.android.sdk.browser.internal

import android.app.Activity

abstract class BrowserRedirectPauseHook : Activity() {
    companion object {
        @JvmStatic
        fun onPause(activity: BrowserRedirectActivity) {
            BrowserRedirectActivity.callSuperOnPause(activity)
            activity.finishOnResume = true
        }
    }
}
