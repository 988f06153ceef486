/*
 * Ways to open a URL, each serialized under its snake_case name, such as in_app_browser_redirect.
 */
package com.selbenor.android.sdk.browser.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LaunchMode {
    @SerialName("default_browser") DEFAULT_BROWSER,

    @SerialName("in_app_browser") IN_APP_BROWSER,

    @SerialName("in_app_browser_redirect") IN_APP_BROWSER_REDIRECT,
}
