package com.selbenor.android.sdk.browser.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import app.utils2.buildCustomTabsIntent
import com.selbenor.android.sdk.browser.api.models.ColorScheme
import com.safedk.android.utils.Logger

/**
 * Trampoline activity that opens the URL from the `custom_tab_url` intent extra in a
 * Custom Tab and finishes itself once the tab is dismissed or a new intent arrives.
 */
internal class BrowserRedirectActivity : Activity() {
    /**
     * Set on the first pause, so the next resume means the tab is gone.
     */
    private var paused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val redirectedUrl = intent.getStringExtra("custom_tab_url")
        // Without a URL there is nothing to open, so the activity closes right away.
        if (redirectedUrl == null) {
            finish()
            return
        }

        val colorScheme = intent.getColorScheme()
        val customTabsIntent = buildCustomTabsIntent(colorScheme)
        launchCustomTab(customTabsIntent, this, Uri.parse(redirectedUrl))
    }

    /**
     * A new intent reaching this activity ends it rather than opening a second tab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finish()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // ON_RESUME firing a second time after a matching ON_PAUSE means the custom tab
        // was dismissed and this activity is back on top - finish so no empty transparent
        // activity lingers in the back stack.
        if (paused) finish()
    }

    private fun Intent.getColorScheme(): ColorScheme {
        val bundleExtra =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // The typed overload exists only from API 34; older versions use the deprecated
                // untyped call.
                getSerializableExtra("color_scheme", ColorScheme::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializableExtra("color_scheme")
            }
        // A missing extra or one of another type falls back to SYSTEM.
        return bundleExtra as? ColorScheme ?: ColorScheme.SYSTEM
    }

    internal companion object {
        const val DEFAULT_FLAGS = 0

        // Logs the call, then opens the URL in the custom tab; a null URL is ignored.
        @JvmStatic
        fun launchCustomTab(
            customTabsIntent: CustomTabsIntent,
            context: Context,
            uri: Uri?,
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            if (uri == null) {
                return
            }
            customTabsIntent.launchUrl(context, uri)
        }
    }
}
