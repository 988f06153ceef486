package jb

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The checkout design system's composables under their R8 name. */
object a_2 {
    /** A gap, across a row or down a column, of the size [size] takes from the dimensions. */
    @Composable
    @JvmStatic
    fun l(size: (x9.a_2) -> Float) {
        Spacer(Modifier.size(size(x9.b_2.a.current).dp))
    }
}
