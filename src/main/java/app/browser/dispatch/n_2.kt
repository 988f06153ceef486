/*
 * Static calls that forward to Compose foundation: c draws a painter as an Image with the
 * library's default alignment, scale, alpha and filter, while f and e chain a border or a shaped
 * background onto the given modifier and return the longer chain.
 */
package app.browser.dispatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * foundation's Image, background and border under their R8 holder; Dp and Color values come as
 * floats and longs.
 */
object n_2 {
    /** Image of a painter. */
    @Composable
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1f, colorFilter: ColorFilter? = null,
    ) = Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)

    /**
     * The border's width, color and shape go straight to border. Callers must keep the returned
     * modifier, since the one passed in is not changed.
     */
    @JvmStatic
    @JvmName("f")
    fun f(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

    /**
     * The color fills the shape behind the content.
     */
    @JvmStatic
    @JvmName("e")
    fun e(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
