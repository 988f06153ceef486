package x9

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The design system's dimensions local under its R8 name; no screen provides others, so all read these. */
object b_2 {
    @JvmField
    val a: ProvidableCompositionLocal<a_2> = staticCompositionLocalOf { a_2(8f, 16f, 48f) }
}
