package e2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * ui-graphics' ColorKt and RectangleShape under their R8 holder: [d] is `Color(Long)`, the colour
 * as its packed long; [b] is RectangleShape.
 */
object d0_2 {
    @JvmField
    val b: Shape = RectangleShape

    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()
}
