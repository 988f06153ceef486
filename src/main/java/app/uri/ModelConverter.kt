/*
 * Converts a model into another form chosen by kind. Kind 0 wraps a byte array in a ByteBuffer,
 * kind 1 maps a file-style Uri to a File, and kind 2 turns an HttpUrl into a string. Kind 3 builds
 * an android.resource Uri from a resource id. Kind 4 rewrites android.resource type/name URIs into
 * id form. Any other kind parses a String into a Uri. A null result means the model was not
 * converted.
 */
package app.uri

import a8.m
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import app.time.e_2
import j1.h_2
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

class ModelConverter(val kind: Int) {
    fun convert(model: Any, options: m): Any? {
        return when (kind) {
            0 -> ByteBuffer.wrap(model as ByteArray)
            1 -> {
                val uri = model as Uri
                // The method returns null as soon as e_2.c accepts the uri.
                if (e_2.c(uri)) return null
                val scheme = uri.scheme
                // Only URIs with no scheme or with the file scheme qualify; a content URI, for
                // example, ends in null.
                if (scheme == null || scheme == "file") {
                    if (kotlin.text.StringsKt.T(uri.path ?: "", '/') && uri.pathSegments.firstOrNull() != null) {
                        if (uri.scheme == "file") {
                            val path = uri.path
                            if (path != null) return File(path)
                        } else {
                            return File(uri.toString())
                        }
                    }
                }
                null
            }
            2 -> (model as HttpUrl).toString()
            3 -> {
                val resourceId = (model as Number).toInt()
                val context = options.a
                // getResourceEntryName throws Resources.NotFoundException for an unknown id. That
                // case, like a null name, maps to null.
                try {
                    if (context.resources.getResourceEntryName(resourceId) == null) return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + '/' + resourceId)
            }
            4 -> {
                val uri = model as Uri
                if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                    !uri.authority.isNullOrBlank() &&
                    uri.pathSegments.size == 2
                ) {
                    val packageName = uri.authority ?: ""
                    val packageManager = options.a.packageManager
                    val resources = packageManager.getResourcesForApplication(packageName)
                    val resourceType = uri.pathSegments[0]
                    val resourceName = uri.pathSegments[1]
                    val resourceId = resources.getIdentifier(resourceName, resourceType, packageName)

                    // getIdentifier returns 0 when no resource matches, so only a nonzero id is
                    // rewritten into id form.
                    if (resourceId != 0) {
                        Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + '/' + resourceId)
                    } else {
                        h_2.w(uri, "Invalid android.resource URI: ")
                        null
                    }
                } else null
            }
            else -> Uri.parse(model as String)
        }
    }
}
