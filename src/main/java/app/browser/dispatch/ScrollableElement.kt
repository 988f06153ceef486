/*
 * Holds the settings of a scrollable area as a modifier element. create copies all seven values
 * into a new ScrollableNode. update pushes them into an existing node in one call. equals and
 * hashCode cover those same seven values, so the element's identity follows its settings. The
 * inspector view also lists the fixed values false for reverseScrolling and null for
 * bringIntoViewSpec.
 */
package app.browser.dispatch

import app.coroutine.PageSource
import app.functional.HashUtils
import app.functional.ModifierNodeElement
import app.modifier.ModifierNode
import app.ui.layout.FlingBehavior
import app.coroutine.Orientation
import app.ui.layout.ScrollState
import app.ui.support.InspectorInfo

internal class ScrollableElement(
    val overscrollEffect: OverscrollEffect?,
    val flingBehavior: FlingBehavior?,
    val orientation: Orientation,
    val state: ScrollState,
    val interactionSource: PageSource?,
    val enabled: Boolean,
    val overscrollEnabled: Boolean,
) : ModifierNodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        // The exact class is compared, so an instance of a subclass is never equal to this
        // element.
        if (ScrollableElement::class.java != other.javaClass) return false
        val scrollableElement = other as ScrollableElement
        return (((((((this.state == scrollableElement.state) && (this.orientation === scrollableElement.orientation)) && (this.enabled == scrollableElement.enabled)) && (this.flingBehavior == scrollableElement.flingBehavior)) && (this.interactionSource == scrollableElement.interactionSource)) && (this.overscrollEnabled == scrollableElement.overscrollEnabled)) && (this.overscrollEffect == scrollableElement.overscrollEffect))
    }

    override fun hashCode(): Int {
        // Every field that equals compares is mixed in, plus a constant false combined after
        // enabled. Null fling behavior, interaction source or overscroll effect each contribute 0.
        return HashUtils.combine(((HashUtils.combine(HashUtils.combine((orientation.hashCode() + state.hashCode() * 31) * 31, 31, enabled), 31, false) + (flingBehavior?.hashCode() ?: 0)) * 31 + (interactionSource?.hashCode() ?: 0)) * 961, 31, overscrollEnabled) + (overscrollEffect?.hashCode() ?: 0)
    }

    override fun create(): ModifierNode {
        val scrollableNode = ScrollableNode()
        scrollableNode.state = state
        scrollableNode.orientation = orientation
        scrollableNode.enabled = enabled
        scrollableNode.flingBehavior = flingBehavior
        scrollableNode.interactionSource = interactionSource
        scrollableNode.overscrollEnabled = overscrollEnabled
        scrollableNode.overscrollEffect = overscrollEffect
        return scrollableNode
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "scrollableArea"
        val properties = info.properties
        properties.add(state, "state")
        properties.add(orientation, "orientation")
        // The overscroll effect is listed in the inspector only when overscrollEnabled is false.
        if (!overscrollEnabled) {
            properties.add(overscrollEffect, "overscrollEffect")
        }
        properties.add(enabled, "enabled")
        // These two entries are constants that no constructor parameter controls.
        properties.add(false, "reverseScrolling")
        properties.add(flingBehavior, "flingBehavior")
        properties.add(interactionSource, "interactionSource")
        properties.add(null, "bringIntoViewSpec")
    }

    override fun update(node: ModifierNode) {
        val scrollableNode = node as ScrollableNode
        // The node's update takes its arguments in a different order from the constructor, with
        // enabled passed last.
        scrollableNode.update(overscrollEffect, flingBehavior, orientation, state, interactionSource, overscrollEnabled, enabled)
    }
}
