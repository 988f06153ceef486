/*
 * c2_2 subclass that keeps a shared element and a placeholder size in j1.c1 holders, read and
 * written through j1.m2_2.value. a records the element and reports whether it changed. c and i
 * read and write the size. d always returns true, and g returns this unchanged. h reads the
 * scope's values and the element's coordinates, then returns d1.a or throws.
 */
package app.compose.transition

import app.compose.transition.c2_2
import app.compose.transition.d0_2
import app.compose.transition.d1
import app.compose.transition.h1_2
import app.compose.transition.l1_2
import app.compose.transition.s1_2

class SharedElementState(
    val scope: l7.i_2,
    sharedElement: h1_2,
    placeHolderSize: d2.c_2
) : c2_2() {

    val sharedElementState: j1.c1 = androidx.compose.runtime.d_2.j(sharedElement)

    val placeHolderSizeState: j1.c1 = androidx.compose.runtime.d_2.j(placeHolderSize)

    override fun a(
        owner: l1_2,
        element: h1_2,
        first: Long,
        second: Long,
        third: Long
    ): c2_2 {
        // The comparison runs before the write below, so changed is true only when element differs
        // from the stored one; d0_2.h sees that flag before the new element is stored.
        val changed = (sharedElementState as j1.m2_2).value as h1_2 != element
        d0_2.h(scope, first, second, third, changed)
        (sharedElementState as j1.m2_2).value = element
        return this
    }

    override fun c(): d2.c_2 {
        return (placeHolderSizeState as j1.m2_2).value as d2.c_2
    }

    override fun d(): Boolean {
        return true
    }

    override fun e(): l7.i_2 {
        return scope
    }

    override fun g(overlay: h1_2?): c2_2 {
        return this
    }

    override fun h(): c2_2? {
        val scope = this.scope
        a.a_2.d(
            d2.b_2.e(((scope.d as j1.m2_2).value as d2.b_2).a, ((scope.c as j1.m2_2).value as d2.b_2).a),
            ((scope.a_5 as j1.m2_2).value as d2.e_2).a
        )

        val transitionState = ((sharedElementState as j1.m2_2).value as h1_2).q
        val targetState = transitionState.i
        (((targetState as j1.m2_2).value as s1_2).b as j1.m2_2).value
        (targetState as j1.m2_2).value

        val coordinates = transitionState.c().b.f
        // When the coordinates are null, h throws IllegalArgumentException instead of returning.
        if (coordinates != null) {
            jm.c_2.J(coordinates.f())
            return d1.a
        }
        throw IllegalArgumentException("Error: Uninitialized LayoutCoordinates. Please make sure when using the SharedTransitionScope composable function, the modifier passed to the child content is being used, or use SharedTransitionLayout instead.")
    }

    /**
     * The size stored here is what c returns from then on.
     */
    override fun i(sharedElement: d2.c_2) {
        (placeHolderSizeState as j1.m2_2).value = sharedElement
    }
}
