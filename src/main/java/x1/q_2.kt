package x1

import androidx.compose.ui.Modifier

/** Modifier.Companion under its R8 name. */
object q_2 {
    @JvmField
    val a: Modifier = Modifier
}
