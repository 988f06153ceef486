/*
 * Describes a styled element by name, path segments, fill and stroke shading with their alphas,
 * stroke geometry and trim range, and gives it value equality. equals and hashCode both cover all
 * fourteen properties. So two instances built from the same values compare equal and hash alike,
 * and can serve as map keys or in change checks.
 */
package app.ui.layout

import app.graphics.Shading

class TextStyleParams(
    val name: String,
    val segments: List<*>,
    val fillMode: Int,
    val fill: Shading?,
    val fillAlpha: Float,
    val stroke: Shading?,
    val strokeAlpha: Float,
    val strokeWidth: Float,
    val capStyle: Int,
    val joinStyle: Int,
    val miterLimit: Float,
    val trimStart: Float,
    val trimEnd: Float,
    val trimOffset: Float,
) : StyleBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact runtime class, so an instance never equals a subclass instance, even
        // with matching values.
        if (other == null || javaClass != other.javaClass) return false

        other as TextStyleParams

        if (name != other.name) return false
        if (fill != other.fill) return false
        if (fillAlpha != other.fillAlpha) return false
        if (stroke != other.stroke) return false
        if (strokeAlpha != other.strokeAlpha) return false
        if (strokeWidth != other.strokeWidth) return false
        if (capStyle != other.capStyle) return false
        if (joinStyle != other.joinStyle) return false
        if (miterLimit != other.miterLimit) return false
        if (trimStart != other.trimStart) return false
        if (trimEnd != other.trimEnd) return false
        if (trimOffset != other.trimOffset) return false
        if (fillMode != other.fillMode) return false
        // List equality compares the segments element by element, in order.
        if (segments != other.segments) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with factor 31. An absent fill or stroke adds 0, so a null fill
        // turns the running result r into 31 * r.
        var result = name.hashCode()
        result = 31 * result + segments.hashCode()
        result = 31 * result + (fill?.hashCode() ?: 0)
        result = 31 * result + fillAlpha.hashCode()
        result = 31 * result + (stroke?.hashCode() ?: 0)
        result = 31 * result + strokeAlpha.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + capStyle.hashCode()
        result = 31 * result + joinStyle.hashCode()
        result = 31 * result + miterLimit.hashCode()
        result = 31 * result + trimStart.hashCode()
        result = 31 * result + trimEnd.hashCode()
        result = 31 * result + trimOffset.hashCode()
        result = 31 * result + fillMode.hashCode()
        return result
    }
}
