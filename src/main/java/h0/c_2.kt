package h0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** foundation-layout's padding modifiers under their R8 holder. */
object c_2 {
    @JvmStatic
    fun E(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    @JvmStatic
    @JvmName("v")
    fun v(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    @JvmStatic
    @JvmName("w")
    fun w(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic
    @JvmName("y")
    fun y(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

    /**
     * Modifier.padding(start, top, end, bottom) from decompiled Kotlin, the Dp values as floats; the
     * sides [mask] marks keep padding's default, 0 dp.
     */
    @JvmStatic
    fun z(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        fun side(position: Int, value: Float) = if (mask and (1 shl position) == 0) value.dp else 0.dp
        return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
    }

    /** padding(horizontal, vertical) with its default mask: bit 0 leaves horizontal, bit 1 vertical at 0.dp. */
    @JvmStatic
    fun x(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(if (mask and 1 == 0) horizontal else 0f), Dp(if (mask and 2 == 0) vertical else 0f))
}
