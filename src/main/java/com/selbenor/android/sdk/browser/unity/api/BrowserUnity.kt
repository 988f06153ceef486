package com.selbenor.android.sdk.browser.unity.api

import android.app.Activity
import com.selbenor.android.sdk.browser.api.BrowserLauncher
import com.selbenor.android.sdk.browser.api.models.BrowserLauncherResult
import com.selbenor.android.sdk.browser.api.models.BrowserParams
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Static entry point for Unity: takes [BrowserParams] as JSON, launches the browser and
 * returns the [BrowserLauncherResult] as JSON. Unparsable params yield a JSON-encoded
 * failure result.
 */
public object BrowserUnity {
    @JvmStatic
    public fun launch(
        activity: Activity,
        paramsJson: String,
    ): String {
        val params =
            try {
                // An unknown launchMode or colorScheme string, or a missing field, throws here.
                Json.decodeFromString(BrowserParams.serializer(), paramsJson)
            } catch (e: SerializationException) {
                return Json.encodeToString(
                    BrowserLauncherResult.serializer(),
                    BrowserLauncherResult.Failure(
                        "Failed to parse browser params: ${e.message}",
                    ),
                )
            }
        val result = BrowserLauncher.launch(activity, params)
        // Failures from the launcher are returned as JSON too, not thrown.
        return Json.encodeToString(BrowserLauncherResult.serializer(), result)
    }
}
