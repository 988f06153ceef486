/*
 * Opens a URL in one of three ways chosen by the launch mode and reports the outcome as a value.
 * Success means the chosen start call returned. Failure carries a message when no activity can
 * handle the request.
 */
package com.selbenor.android.sdk.browser.api

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.utils2.buildCustomTabsIntent
import com.selbenor.android.sdk.browser.api.models.BrowserLauncherResult
import com.selbenor.android.sdk.browser.api.models.BrowserParams
import com.selbenor.android.sdk.browser.api.models.LaunchMode
import com.selbenor.android.sdk.browser.internal.BrowserRedirectActivity

/**
 * Opens [BrowserParams.url] the way [BrowserParams.launchMode] names, in [BrowserParams.colorScheme].
 */
object BrowserLauncher {
    @JvmStatic
    fun launch(
        context: Context,
        params: BrowserParams,
    ): BrowserLauncherResult {
        // The URL is parsed once, before the branch. The redirect mode still passes the raw string
        // as an extra.
        val uri = Uri.parse(params.url)
        return try {
            when (params.launchMode) {
                // This mode does not use the colour scheme.
                LaunchMode.DEFAULT_BROWSER -> context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                LaunchMode.IN_APP_BROWSER -> buildCustomTabsIntent(params.colorScheme).launchUrl(context, uri)
                LaunchMode.IN_APP_BROWSER_REDIRECT ->
                    context.startActivity(
                        Intent(context, BrowserRedirectActivity::class.java)
                            .putExtra("custom_tab_url", params.url)
                            .putExtra("color_scheme", params.colorScheme),
                    )
            }
            BrowserLauncherResult.Success
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught. Any other exception from the start calls
            // reaches the caller.
            BrowserLauncherResult.Failure("No activity found to open ${params.url}")
        }
    }
}
