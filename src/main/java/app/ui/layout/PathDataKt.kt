package app.ui.layout

import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.PathNode

/** ui's vector path data constants under the renamer's names. */
object PathDataKt {
    @JvmField
    val emptyPath: List<PathNode> = EmptyPath
}
