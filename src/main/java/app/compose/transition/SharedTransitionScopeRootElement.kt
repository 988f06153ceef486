/*
 * Modifier element holding a v1_2 scope. m builds a b2_2 with o set to that scope, and o moves an
 * existing node onto a new scope. equals and hashCode depend only on the scope, so two elements
 * with the same scope are interchangeable.
 */
package app.compose.transition

import app.compose.transition.b2_2
import app.compose.transition.v1_2

internal class SharedTransitionScopeRootElement(
    val sharedTransitionScope: v1_2
) : w2.y0_2() {

    override fun m(): x1.s_2 {
        val node = b2_2()
        node.o = sharedTransitionScope
        return node
    }

    override fun n(inspectorInfo: x2.t1_2) {
        inspectorInfo.a = "SharedTransitionScopeRootModifier"
        inspectorInfo.b.c(sharedTransitionScope, "sharedTransitionScope")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedTransitionScopeRootElement) return false
        if (sharedTransitionScope != other.sharedTransitionScope) return false
        return true
    }

    override fun hashCode(): Int = sharedTransitionScope.hashCode()

    override fun o(modifierNode: x1.s_2) {
        val node = modifierNode as b2_2
        val old = node.o
        val new = sharedTransitionScope
        // w2.m.r is called with new.d only when the scope actually changes. The assignment below
        // runs either way.
        if (new != old) {
            w2.m.r(node, new.d)
        }
        node.o = new
    }

    override fun toString(): String =
    "SharedTransitionScopeRootModifierElement(sharedTransitionScope=$sharedTransitionScope)"
}
