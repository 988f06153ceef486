/*
 * Wraps Compose's vector PathBuilder. Each drawing method passes its arguments unchanged to one
 * private builder, so a caller issues moveTo, line, curve and close calls on this object and then
 * reads the path from nodes.
 */
package app.vector

import androidx.compose.ui.graphics.vector.PathNode

/** ui's vector PathBuilder under the renamer's name; [nodes] is the builder's own node list. */
class PathBuilder(@Suppress("UNUSED_PARAMETER") mask: Int) {
    private val builder = androidx.compose.ui.graphics.vector.PathBuilder()

    /**
     * Assigned once, when this object is created, from the builder's nodes property. Later drawing
     * calls do not assign it again.
     */
    @JvmField
    val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }

    fun lineTo(x: Float, y: Float) { builder.lineTo(x, y) }

    /**
     * The relative variants take offsets from the current point, not absolute coordinates.
     */
    fun lineToRelative(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }

    fun horizontalLineToRelative(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun verticalLineToRelative(dy: Float) { builder.verticalLineToRelative(dy) }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun close() { builder.close() }
}
