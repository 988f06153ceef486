package e2

import androidx.compose.ui.graphics.Color

/** ui-graphics' ColorKt under its R8 name: [d] is `Color(Long)`, the colour as its packed long. */
object d0_2 {
    @JvmStatic
    fun d(color: Long): Long = Color(color).value.toLong()
}
