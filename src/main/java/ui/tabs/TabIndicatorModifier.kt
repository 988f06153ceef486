/*
 * Holds a tab positions state, a selected index and an animation spec, and carries them onto a
 * TabIndicatorNode: m builds a new node with the three values, and o copies them onto an existing
 * one. Equality and hashing use those same three values, so instances built from equal inputs
 * compare equal.
 */
package ui.tabs

import j1.t2_2
import w2.y0_2
import x1.s_2
import x2.t1_2
import z.s0_2

internal class TabIndicatorModifier(
    val tabPositionsState: t2_2,
    val selectedTabIndex: Int,
    val animationSpec: s0_2,
) : y0_2() {

    override fun m(): s_2 =
        TabIndicatorNode().apply {
            tabPositionsState = this@TabIndicatorModifier.tabPositionsState
            selectedIndex = selectedTabIndex
            animationSpec = this@TabIndicatorModifier.animationSpec
        }

    /**
     * The cast throws ClassCastException if a node of any other type is passed.
     */
    override fun o(node: s_2) {
        node as TabIndicatorNode
        node.animationSpec = animationSpec
        node.tabPositionsState = tabPositionsState
        node.selectedIndex = selectedTabIndex
    }

    override fun n(inspectorInfo: t1_2) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? TabIndicatorModifier ?: return false
        return tabPositionsState == otherModifierElement.tabPositionsState &&
                selectedTabIndex == otherModifierElement.selectedTabIndex &&
                animationSpec == otherModifierElement.animationSpec
    }

    /**
     * The constant false is mixed in after the index; since it never varies, equals can skip it
     * and equal objects still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = tabPositionsState.hashCode()
        result = 31 * result + selectedTabIndex.hashCode()
        // followContentSize is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabIndicatorModifier(" +
                "tabPositionsState=$tabPositionsState, " +
                "selectedTabIndex=$selectedTabIndex, " +
                "followContentSize=false, " +
                "animationSpec=$animationSpec)"
    }
}
