package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import app.assertions.Assertions
import kotlin.math.min

/**
 * Reserves space in text without drawing anything; width and height always come out as 0.
 */
class PlaceholderSpan : ReplacementSpan() {
    /** Returns height above baseline. */
    var height: Int = 0
        get() {
            // Reading height before getSize runs reports a failed check.
            if (!laidOut) {
                Assertions.check("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
        private set
    private var width = 0
    private lateinit var fontMetrics: FontMetricsInt
    private var laidOut: Boolean = false

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: FontMetricsInt?): Int {
        laidOut = true

        // The text size is read, but the placeholder's size does not depend on it.
        paint.textSize
        fontMetrics = paint.fontMetricsInt
        // Only warns; layout continues with these metrics.
        if (fontMetrics.descent <= fontMetrics.ascent) {
            Assertions.warn("Invalid fontMetrics: line height can not be negative.")
        }

        // Update the placeholder's size.
        width = Math.ceil(0f.toDouble()).toInt()
        // ceil of 0 is 0, so the span adds no height above the baseline.
        height = Math.ceil(0f.toDouble()).toInt()

        // Update the given FontMetricsInt fm.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.leading = fontMetrics.leading

            // Clamp down the top bound in case the height specified was incorrect.
            if (fm.ascent > -height) {
                fm.ascent = -height
            }
            // Widens top and bottom so they always enclose ascent and descent.
            fm.top = min(fontMetrics.top, fm.ascent)
            fm.bottom = kotlin.math.max(fontMetrics.bottom, fm.descent)
        }

        if (!laidOut) {
            Assertions.check("PlaceholderSpan is not laid out yet.")
        }
        return width
    }

    // Nothing is drawn; the span only reserves space.
    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    }

    /**
     * Throws before the first getSize call, because fontMetrics is lateinit.
     */
    fun getFontMetrics() = fontMetrics
}
