package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/** ui's vector PathBuilder under the renamer's name; [nodes] is the builder's own node list. */
class PathBuilder(@Suppress("UNUSED_PARAMETER") mask: Int) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()

    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }

    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }

    fun close() { builder.close() }
}
