package rb

import androidx.compose.ui.unit.Dp

/** Picks a size from the screen's dimensions (x9.a_2) for a spacer (jb.a_2.l); [kind] picks which. */
class a_2(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(dimensions: Any?, composer: Any?, changed: Any?): Any = when (kind) {
        // The gap between a payment method's icon and its label.
        29 -> Dp((dimensions as x9.a_2).g)
        else -> throw IllegalArgumentException("a_2 kind $kind")
    }
}
