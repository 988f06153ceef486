package h0

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** foundation-layout's SizeKt under its R8 name: [a] is the whole-width fill, sizes are Dp values as floats. */
object w1_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
