/*
 * Resolves every request to a square whose side is the display's longer side in pixels, ignoring
 * the request itself: a 1080 by 2400 display gives 2400 by 2400.
 */
package app.display

import android.content.Context
import app.request.SizeRequest
import kotlin.math.max

data class ScreenSizeSource(private val context: Context) : ValueResolver {

    override fun resolve(request: SizeRequest): Size {
        val metrics = context.resources.displayMetrics
        val dimension = PixelDimension(max(metrics.widthPixels, metrics.heightPixels))
        return Size(dimension, dimension)
    }
}
