/*
 * The sealed result of a browser launch, serializable with kotlinx.serialization. The SerialName
 * values "success" and "failure" name the two subclasses in encoded form.
 */
package com.selbenor.android.sdk.browser.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What [com.selbenor.android.sdk.browser.api.BrowserLauncher] reports; failures are results, not exceptions.
 */
@Serializable
sealed class BrowserLauncherResult {
    @Serializable
    @SerialName("success")
    data object Success : BrowserLauncherResult()

    @Serializable
    @SerialName("failure")
    data class Failure(val message: String) : BrowserLauncherResult()
}
