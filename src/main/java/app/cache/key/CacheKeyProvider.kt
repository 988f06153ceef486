package app.cache.key

import a8.m
import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri

class CacheKeyProvider : KeyFunction {
    override fun key(data: Any, options: m): String {
        // Non-Uri data throws ClassCastException.
        val uri = data as Uri
        return when {
            // Resource URIs can resolve differently in night mode, so the night bits are part of the key.
            uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                // Only the night bits survive the mask, so night keys end in "-32" and day keys in
                // "-16".
                val suffix = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                "$uri-$suffix"
            }
            else -> uri.toString()
        }
    }
}
