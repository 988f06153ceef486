package app.locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The checkout content's own CompositionLocals. */
object LocalsHolder {
    /** Whether the player has touched the checkout sheet yet. */
    @JvmField
    val booleanLocal: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }
}
