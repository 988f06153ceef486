package x1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import j1.v_2

/** ui's composed modifiers under their R8 holder; the factory is decompiled code. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, factory: Any): Modifier = modifier.composed(factory = v_2.lambda(factory))

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
