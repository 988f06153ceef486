package app.ui.layout

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.graphics.SolidBrush

/**
 * ui's ImageVector.Builder under the renamer's name, built from R8's arguments: the mask's bits 5
 * and 6 leave the tint colour and blend mode at their defaults.
 */
class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else TINT_MODES.first { it.hashCode() == tintBlendMode },
        autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        // The blend modes a vector's tint takes; a BlendMode's hash is its packed value.
        private val TINT_MODES = listOf(BlendMode.SrcIn, BlendMode.SrcOver, BlendMode.SrcAtop, BlendMode.Modulate, BlendMode.Screen, BlendMode.Multiply)

        /** addPath with its defaults, filled with the brush. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: ArrayList<*>, brush: SolidBrush) {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(nodes as List<PathNode>, fill = SolidColor(Color(brush.color.toULong())))
        }
    }
}
