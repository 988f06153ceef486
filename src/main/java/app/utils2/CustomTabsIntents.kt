/*
 * Builds a Custom Tabs intent whose bars follow the given ColorScheme: a dark and a light colour
 * set are registered with the builder, then the chosen scheme and several browser extras are
 * written onto the built intent, which the returned CustomTabsIntent shares.
 */
package app.utils2

import android.graphics.Color

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

import com.selbenor.android.sdk.browser.api.models.ColorScheme

// Moved here from CommonUtilsKt.kt, so that it builds without the rest of that file.
fun buildCustomTabsIntent(scheme: ColorScheme): CustomTabsIntent {
    val darkToolbar = Color.parseColor("#18181B")
    val darkNavigationBar = Color.parseColor("#18181B")
    val darkDivider = Color.parseColor("#18181B")
    // OR-ing with 0xff000000 forces a fully opaque alpha byte; the divider keeps its parsed alpha.
    val darkColors = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(darkToolbar or 0xff000000.toInt())
        .setNavigationBarColor(darkNavigationBar or 0xff000000.toInt())
        .setNavigationBarDividerColor(darkDivider)
        .build()
    val lightDivider = Color.parseColor("#E0E0E0")
    // -1 is 0xFFFFFFFF in ARGB, so opaque white.
    val lightColors = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(-1)
        .setNavigationBarColor(-1)
        .setNavigationBarDividerColor(lightDivider)
        .build()
    // These match CustomTabsIntent's COLOR_SCHEME_SYSTEM, LIGHT and DARK constants; DARK gives 2,
    // selecting the params registered for 2 below.
    val colorScheme = when (scheme) {
        ColorScheme.SYSTEM -> 0
        ColorScheme.LIGHT -> 1
        ColorScheme.DARK -> 2
    }

    val builder = CustomTabsIntent.Builder()
    builder.setDefaultColorSchemeParams(lightColors)

    builder.setColorSchemeParams(2, darkColors)
    builder.setColorSchemeParams(1, lightColors)

    // build() does not touch the extras below, so they go on the built intent.
    val customTabsIntent = builder.build()
    // The returned CustomTabsIntent holds this same Intent, so extras added here reach the launch.
    val intent = customTabsIntent.intent
    intent.putExtra(
        "androidx.browser.customtabs.extra.COLOR_SCHEME",
        colorScheme
    )

    intent.putExtra(
        "android.support.customtabs.extra.SEND_TO_EXTERNAL_HANDLER",
        true
    )

    // URL TITLE SETTING
    intent.putExtra(
        "android.support.customtabs.extra.TITLE_VISIBILITY",
        0
    )

    // URL Bar Settings
    intent.putExtra(
        "android.support.customtabs.extra.ENABLE_URLBAR_HIDING",
        true
    )

    intent.putExtra(
        "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON",
        true
    )

    intent.putExtra(
        "org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON",
        true
    )
    return customTabsIntent
}
