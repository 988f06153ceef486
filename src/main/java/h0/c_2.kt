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

    /**
     * Modifier.padding(start, top, end, bottom) from decompiled Kotlin, the Dp values as floats; the
     * sides [mask] marks keep padding's default, 0 dp.
     */
    @JvmStatic
    fun z(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        fun side(position: Int, value: Float) = if (mask and (1 shl position) == 0) value.dp else 0.dp
        return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
    }
}
