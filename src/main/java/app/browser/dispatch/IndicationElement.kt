/*
 * Wraps an Indication and an interaction source as a modifier element. create builds an
 * IndicationNode that delegates to the instance the Indication returns for that source. update
 * swaps that delegate for a fresh one. Equality and hashing use both fields, so elements built
 * from the same pair compare equal.
 */
package app.browser.dispatch

import app.coroutine.PageSource
import app.functional.ModifierNodeElement
import app.modifier.ModifierNode
import app.ui.support.InspectorInfo

internal class IndicationElement(
    val interactionSource: PageSource,
    val indication: Indication
) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        val indicationInstance = indication.rememberUpdatedInstance(interactionSource)
        val indicationNode = IndicationNode()
        indicationNode.delegatedNode = indicationInstance
        // delegatedNode is recorded alongside the delegation so that update can later undelegate
        // exactly this instance.
        indicationNode.delegate(indicationInstance)
        return indicationNode
    }

    // Swaps the delegated instance for one created from the current source and indication.
    override fun update(node: ModifierNode) {
        val indicationNode = node as IndicationNode
        val indicationInstance = indication.rememberUpdatedInstance(interactionSource)
        // The old instance is undelegated first, so only one indication instance stays delegated
        // to the node.
        indicationNode.undelegate(indicationNode.delegatedNode)
        indicationNode.delegatedNode = indicationInstance
        indicationNode.delegate(indicationInstance)
    }

    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "indication"
        val properties = info.properties
        properties.add(interactionSource, "interactionSource")
        properties.add(indication, "indication")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicationElement) return false
        return interactionSource == other.interactionSource && indication == other.indication
    }

    /**
     * The hash combines the same two fields that equals compares, which keeps equal elements
     * hashing alike.
     */
    override fun hashCode(): Int {
        return 31 * interactionSource.hashCode() + indication.hashCode()
    }
}
