/*
 * Extends TextPaint with cached copies of the last applied blend mode, brush, color, draw style,
 * shadow and decoration, so each setter returns early on an unchanged input and otherwise writes
 * through to the paint. Blend, shader and stroke settings go through a PaintWrapper created on
 * first use. A solid color clears the cached shader state, and a shader brush clears solidColor.
 */
package text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import colormath.AlphaMath
import decoration.TextDecoration
import geometry.PackedSize
import graphics.ColorKt
import graphics.Colors
import graphics.DrawScope
import graphics.PaintWrapper
import graphics.ShaderFill
import graphics.Shadow
import graphics.SolidFill
import provider.ShaderProvider
import style.DrawStyle
import style.Fill
import style.Stroke

class StyledTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField var paintBlend: Int = 0
    @JvmField var textDecoration: TextDecoration? = null
    @JvmField var shadow: Shadow? = null
    @JvmField var paintWrapper: PaintWrapper? = null

    @JvmField var solidColor: ColorKt? = null
    @JvmField var brush: DrawScope? = null
    /**
     * Holds the derivedStateOf wrapper around ShaderProvider whose value is the Shader given to
     * the paint; it is dropped whenever a solid color or null brush is applied.
     */
    @JvmField var shaderState: State<Any?>? = null
    @JvmField var shaderSize: PackedSize? = null

    @JvmField var drawStyle: DrawStyle? = null
    inline val paintApi26: PaintWrapper
        get() = paintWrapper ?: PaintWrapper(this).also { paintWrapper = it }


    fun setPaintBlend(blendMode: Int) {
        // paintBlend starts at 0, so a first request for mode 0 is never forwarded to the wrapper.
        if (blendMode == paintBlend) return
        paintApi26.setBlendMode(blendMode)
        paintBlend = blendMode
    }

    fun setBrush(brush: DrawScope?, size: Long, alpha: Float) {
        when (brush) {
            null -> {
                shaderState = null
                this.brush = null
                this.shaderSize = null
                shader = null
            }
            is SolidFill -> {
                // Alpha is folded into the color via AlphaMath.modulate instead of PaintAlpha, and
                // the result still passes setSolidColor's change check.
                setSolidColor(AlphaMath.modulate(brush.color, alpha))
            }
            is ShaderFill -> {
                // The shader is kept when the same brush arrives with an equal packed size; a new
                // brush or size rebuilds it unless size is the excluded constant below.
                val noShaderChange = this.brush == brush &&
                        shaderSize?.let { PackedSize.areEqual(it.packed, size) } ?: false
                if (!noShaderChange && size != 9205357640488583168L) {
                    this.brush = brush
                    this.shaderSize = PackedSize(size)
                    this.shaderState = derivedStateOf(ShaderProvider(brush, size, 3))
                }
                // Reading shaderState.value evaluates the derived state here; with no state, null
                // is passed to setShader.
                paintApi26.setShader(shaderState?.value as Shader?)
                this.solidColor = null
                PaintAlpha.setAlpha(this, alpha)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    fun setSolidColor(color: Long) {
        // The color is applied only when it differs from the cached one and is not 16L; a change
        // also drops any shader brush so the plain color shows.
        if ((solidColor == null || !ColorKt.areEqual(solidColor!!.packed, color)) && color != 16L) {
            this.solidColor = ColorKt(color)
            val androidColor = Colors.toArgb(color)
            setColor(androidColor)

            shaderState = null
            this.brush = null
            this.shaderSize = null
            this.shader = null
        }
    }


    fun setDrawStyle(drawStyle: DrawStyle?) {
        // A null style is ignored rather than resetting the paint, and an equal style skips all
        // writes.
        if (drawStyle == null || this.drawStyle == drawStyle) return
        this.drawStyle = drawStyle

        if (drawStyle == Fill) {
            style = Paint.Style.FILL
        } else if (drawStyle is Stroke) {
            paintApi26.setPaintingStyle(1)
            paintApi26.setStrokeWidth(drawStyle.width)
            paintApi26.paint.strokeMiter = drawStyle.miter
            paintApi26.setStrokeJoin(drawStyle.join)
            paintApi26.setStrokeCap(drawStyle.cap)
            paintApi26.paint.pathEffect = null
        } else {
            throw NoWhenBranchMatchedException()
        }
    }


    fun setShadow(shadow: Shadow?) {
        if (shadow == null || this.shadow == shadow) return
        this@StyledTextPaint.shadow = shadow

        if (shadow == Shadow.NONE) {
            clearShadowLayer()
        } else {
            this@StyledTextPaint.shadow?.let {
                // A zero blur is raised to Float.MIN_VALUE because Android's setShadowLayer
                // removes the shadow at radius 0; offset holds x as float bits in its high 32 bits
                // and y in its low 32.
                setShadowLayer(
                    if (it.blurRadius == 0f) Float.MIN_VALUE else it.blurRadius,
                    Float.fromBits((it.offset shr 32).toInt()),
                    Float.fromBits((it.offset and 0xFFFFFFFFL).toInt()),
                    Colors.toArgb(it.color),
                )
            }
        }
    }

    fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null || this@StyledTextPaint.textDecoration == textDecoration) return
        this@StyledTextPaint.textDecoration = textDecoration
        // bit 1 marks underline, bit 2 marks strike-through
        this@StyledTextPaint.isUnderlineText = (textDecoration.mask or 1) == textDecoration.mask
        this@StyledTextPaint.isStrikeThruText = (textDecoration.mask or 2) == textDecoration.mask
    }
}
