/*
 * Two composables forward to material3's Icon, one for an ImageVector and one for a Painter. Each
 * turns a null modifier into the empty Modifier and a packed long back into a Color for the tint.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** material3's Icon under the renamer's names, with the tint as a packed long. */
object Icons {
    /**
     * The default tint reinterprets the bits of the current content colour as a long, and toULong
     * restores the same bits, so Icon gets that colour back unchanged.
     */
    @Composable
    @JvmStatic
    fun vectorIcon(
        vector: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = null,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) = Icon(vector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))

    @Composable
    @JvmStatic
    fun painterIcon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = null,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) = Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}
