package app.coroutine

import app.errors.ErrorReporter
import kotlin.math.abs

/**
 * Anchors for draggable elements.
 *
 * An anchor represents an absolute position a draggable element can settle at.
 */
class DraggableAnchors<T>(
    val keys: List<T>,
    val anchors: FloatArray
) {

    /**
     * Counts anchors, not keys; the two may differ because a size mismatch is only reported.
     */
    val size: Int = anchors.size

    init {
        // A mismatch does not stop construction; the instance is still built and usable.
        if (keys.size != anchors.size) {
            ErrorReporter.report(
                "DraggableAnchors were constructed with inconsistent key-value " +
                        "sizes. Keys: $keys | Anchors: ${anchors.contentToString()}")
        }
    }


    /**
     * Return the key of the closest anchor to [position]
     */
    fun closestAnchor(position: Float): T? {
        var minDistance = Float.POSITIVE_INFINITY
        var minIndex = -1
        anchors.forEachIndexed { index, f ->
            val distance = abs(position - f)
            // Using <= lets a later anchor win a tie: anchors [0, 100] at position 50 give the key
            // of 100.
            if (distance <= minDistance) {
                minDistance = distance
                minIndex = index
            }
        }
        // Null only when there are no anchors.
        return if (minIndex == -1) null else keys[minIndex]
    }

    /**
     * Return the closest anchor in a given direction, [positive] == false will return the closest
     * anchor to the direction of decreasing position.
     */
    fun anchorInDirection(position: Float, positive: Boolean): T? {
        var minDistance = Float.POSITIVE_INFINITY
        var minIndex = -1
        anchors.forEachIndexed { index, f ->
            var distance = if (positive) f - position else position - f
            // An anchor behind the position in the chosen direction becomes infinitely far. Since
            // infinity <= infinity, the last anchor is still chosen when none lies ahead, so null
            // comes only from an empty array.
            if (distance < 0) distance = Float.POSITIVE_INFINITY
            if (distance <= minDistance) {
                minDistance = distance
                minIndex = index
            }
        }
        return if (minIndex == -1) null else keys[minIndex]
    }

    /**
     * Returns the position in pixels given an [anchor] key.
     * [Float.NaN] if not defined.
     */
    fun positionOf(anchor: T?): Float {
        val index = keys.indexOf(anchor)
        // Also NaN when the key is missing (index -1) or sits past the end of anchors.
        return if (index in anchors.indices) anchors[index] else Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableAnchors<*>) return false
        return keys == other.keys && anchors.contentEquals(other.anchors) && size == other.size
    }

    override fun hashCode(): Int {
        return (keys.hashCode() * 31 + anchors.contentHashCode()) * 31 + size
    }

    override fun toString(): String {
        return buildString {
            append("DraggableAnchors(anchors={")
            for (index in 0 until size) {
                // getOrNull and getOrElse keep mismatched key and anchor sizes from throwing here.
                append("${keys.getOrNull(index)}=${anchors.getOrElse(index) { Float.NaN }}")
                if (index < size - 1) append(", ")
            }
            append("})")
        }
    }
}
