package j1

import androidx.compose.runtime.Composer

/** Composer.Companion under its R8 name: [a] is the slot marker for a value never remembered. */
object q_2 {
    @JvmField
    val a: Any = Composer.Empty
}
