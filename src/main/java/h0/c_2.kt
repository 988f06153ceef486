package h0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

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

    /** padding(horizontal, vertical) with its default mask: bit 0 leaves horizontal, bit 1 vertical at 0.dp. */
    @JvmStatic
    fun x(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(if (mask and 1 == 0) horizontal else 0f), Dp(if (mask and 2 == 0) vertical else 0f))
}
