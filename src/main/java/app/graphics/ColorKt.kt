package app.graphics

import androidx.compose.ui.graphics.Color

/** ui-graphics' colour constants under the renamer's names, as packed longs. */
object ColorKt {
    @JvmField
    val black: Long = Color.Black.value.toLong()
}
