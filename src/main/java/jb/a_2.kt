package jb

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import j1.v_2

/** The checkout screen's spacer under its R8 holder. */
object a_2 {
    /** A spacer of the size [size] picks from the screen's dimensions (x9.b_2.a). */
    @Composable
    @JvmStatic
    fun l(size: Function3<Any?, Any?, Any?, Any?>) {
        Spacer(Modifier.size(size.invoke(x9.b_2.a.current, v_2.wrap(currentComposer), 0) as Dp))
    }
}
