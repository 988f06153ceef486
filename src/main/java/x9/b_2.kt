package x9

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The local of the screen's dimensions ([a_2]) under its R8 name; no screen provides others, so all read these. */
object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<a_2> = staticCompositionLocalOf { a_2() }
}
