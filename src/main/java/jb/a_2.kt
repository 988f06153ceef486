package jb

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.DefaultThemes
import app.theme.ThemeState
import j1.v_2
import theme.ThemeDefaults
import theme.ThemeShapes

/** The checkout screen's spacer under its R8 holder. */
object a_2 {
    /** A spacer of the size [size] picks from the screen's dimensions (x9.b_2.a). */
    @Composable
    @JvmStatic
    fun l(size: Function3<Any?, Any?, Any?, Any?>) {
        Spacer(Modifier.size(size.invoke(x9.b_2.a.current, v_2.wrap(currentComposer), 0) as Dp))
    }

    /** The screen's dimensions (x9.b_2.a), read through [composer]. */
    @JvmStatic
    fun s(composer: Composer): x9.a_2 = v_2.wrap(composer).j(x9.b_2.a)

    /** The screen's shapes (ThemeDefaults.defaultShape), read through [composer]. */
    @JvmStatic
    fun u(composer: Composer): ThemeShapes = v_2.wrap(composer).j(ThemeDefaults.defaultShape) as ThemeShapes

    /** The theme's palette (DefaultThemes.typography), read through [composer]. */
    @JvmStatic
    fun j(composer: Composer): ThemeState = v_2.wrap(composer).j(DefaultThemes.typography) as ThemeState
}
