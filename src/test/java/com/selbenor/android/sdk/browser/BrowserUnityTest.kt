/*
 * Calls the bridge's launch with JSON parameters and checks the intent each launchMode starts,
 * along with the JSON result string. launched asserts a success result and returns the next
 * started activity, so each test sees only the intent from its own call. A failure comes back as a
 * JSON message, not as an exception.
 */
package com.selbenor.android.sdk.browser

import android.app.Activity
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import com.selbenor.android.sdk.browser.api.models.ColorScheme
import com.selbenor.android.sdk.browser.internal.BrowserRedirectActivity
import com.selbenor.android.sdk.browser.unity.api.BrowserUnity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserUnityTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val url = "https://example.com/pay"

    /**
     * Every launch here asks for the dark colorScheme, which the custom tab and redirect tests
     * then expect in their extras.
     */
    private fun launch(mode: String): String =
        BrowserUnity.launch(activity, """{"url":"$url","launchMode":"$mode","colorScheme":"dark"}""")

    private fun launched(mode: String): Intent {
        assertEquals("""{"type":"success"}""", launch(mode))
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun defaultBrowserOpensTheUrl() {
        val intent = launched("default_browser")
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
    }

    @Test
    fun inAppBrowserOpensACustomTabInTheColorScheme() {
        val intent = launched("in_app_browser")
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(url, intent.dataString)
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // -1 is the fallback when the extra is missing, so a missing scheme fails the check
        // instead of reading as 0.
        assertEquals(CustomTabsIntent.COLOR_SCHEME_DARK, intent.getIntExtra(CustomTabsIntent.EXTRA_COLOR_SCHEME, -1))
    }

    @Test
    fun redirectStartsTheRedirectActivity() {
        val intent = launched("in_app_browser_redirect")
        assertEquals(BrowserRedirectActivity::class.java.name, intent.component?.className)
        assertEquals(url, intent.getStringExtra("custom_tab_url"))
        // The redirect carries the scheme as the ColorScheme enum, serialized, and not as the
        // tab's int constant.
        assertEquals(ColorScheme.DARK, intent.getSerializableExtra("color_scheme"))
    }

    @Test
    fun badParamsComeBackAsFailure() {
        val result = BrowserUnity.launch(activity, """{"url":"$url","launchMode":"popup"}""")
        // An unknown launchMode fails parsing; only the message's prefix is fixed, and the rest
        // comes from the parser.
        assertTrue(result, result.startsWith("""{"type":"failure","message":"Failed to parse browser params: """))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun noActivityForTheUrlComesBackAsFailure() {
        // checkActivities(true) makes Robolectric reject intents that no registered activity
        // resolves, so the VIEW intent fails as it would with no browser installed.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(launch("default_browser").startsWith("""{"type":"failure","message":"No activity found to open $url"""))
    }
}
