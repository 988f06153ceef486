package bc

import androidx.compose.ui.unit.Dp

/** A size taken from the design system's dimensions for a spacer (jb.a_2.l), chosen by kind: 4 the spacing, 5 the smaller spacing. */
class a_2(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(dimensions: Any?, composer: Any?, changed: Any?): Any = when (kind) {
        4 -> Dp((dimensions as x9.a_2).l)
        5 -> Dp((dimensions as x9.a_2).i)
        else -> throw IllegalArgumentException("a_2 kind $kind")
    }
}
