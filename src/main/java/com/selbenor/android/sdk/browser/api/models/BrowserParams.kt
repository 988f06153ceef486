/*
 * Holds the URL, launch mode and color scheme that kotlinx.serialization decodes from JSON. It is
 * a plain class, so equality, hashing and the string form are written out by hand over those three
 * fields.
 */
package com.selbenor.android.sdk.browser.api.models

import kotlinx.serialization.Serializable

@Serializable
class BrowserParams(
    val url: String,
    val launchMode: LaunchMode,
    val colorScheme: ColorScheme,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BrowserParams
        if (url != other.url) return false
        if (launchMode != other.launchMode) return false
        return colorScheme == other.colorScheme
    }

    override fun hashCode(): Int {
        // Folds the same three fields that equals compares, each time multiplying by 31, so equal
        // params always hash alike.
        var result = url.hashCode()
        result = 31 * result + launchMode.hashCode()
        result = 31 * result + colorScheme.hashCode()
        return result
    }

    override fun toString(): String =
        "BrowserParams(url='$url', launchMode=$launchMode, colorScheme=$colorScheme)"
}
