/*
 * Drives the redirect activity through its lifecycle with Robolectric's controller. The activity
 * opens the URL from its custom_tab_url extra as a custom tab. It finishes on the first resume
 * that follows a pause, on a new intent, or at once when no URL is given.
 */
package com.selbenor.android.sdk.browser

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import com.selbenor.android.sdk.browser.internal.BrowserRedirectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserRedirectActivityTest {
    private val url = "https://example.com/pay"

    /**
     * setup() runs create, start and resume, so the tab has already been started when the test
     * looks.
     */
    private fun start(url: String?) =
        Robolectric.buildActivity(
            BrowserRedirectActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BrowserRedirectActivity::class.java).putExtra("custom_tab_url", url),
        ).setup()

    @Test
    fun opensTheTabAndFinishesOnResumeAfterPause() {
        val controller = start(url)
        val tab = shadowOf(controller.get()).nextStartedActivity
        assertEquals(url, tab.dataString)
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertFalse(controller.get().isFinishing)
        // The resume from setup itself doesn't finish the activity; only a resume after a pause
        // does, as when the player returns from the tab.
        controller.pause().resume()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun finishesOnNewIntent() {
        val controller = start(url)
        controller.newIntent(Intent())
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun finishesAtOnceWithoutUrl() {
        val controller = start(null)
        assertTrue(controller.get().isFinishing)
        // Without a URL nothing is started at all.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
