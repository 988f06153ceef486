/*
 * Keeps a chain of drag-and-drop target nodes, linked through parentFocus and childFocus, and
 * moves the link to whichever descendant lies under a drop event's position. updateFocusTarget
 * keeps the current child while it still contains the position. Otherwise it walks the descendants
 * with ModeSwitchLambda case 0 to find a registered target. It then deactivates, unlinks or
 * updates the old and new targets, and stores the new child last. onDetach clears both links.
 */
package app.ui.interop

import events.DropEvent
import geometry.EventPositions
import kotlin.jvm.internal.l0_2
import modifier.ModifierNode
import node.LayoutAwareNode
import node.NodeUtils
import node.TraversableNode
import util.DragAndDropNode

/**
 * Tracks the descendant target that currently lies under a drop event's position.
 */
class FocusTargetNode : ModifierNode(), TraversableNode, LayoutAwareNode {

  /**
   * These two links form the chain. onDetach clears both links and unlinkChildren clears only
   * childFocus.
   */
  @JvmField var parentFocus: FocusTargetNode? = null
  @JvmField var childFocus: FocusTargetNode? = null

  override fun onDetach() {
    this.parentFocus = null
    this.childFocus = null
  }

  /**
   * Forwards the question down to childFocus when one exists, otherwise up to parentFocus, and
   * returns false once both links are null.
   */
  fun hasFocusInChain(): Boolean {
    if (childFocus == null) return parentFocus?.hasFocusInChain() ?: false
    return childFocus!!.hasFocusInChain()
  }

  /**
   * With no parent the call is forwarded down to childFocus. Otherwise it goes up to parentFocus
   * and the child is not visited.
   */
  fun deactivateFocus() {
    if (parentFocus == null) {
      childFocus?.deactivateFocus()
      return
    }
    parentFocus?.deactivateFocus()
  }

  /**
   * Asks both linked nodes to unlink before dropping this node's own child link. parentFocus is
   * kept.
   */
  fun unlinkChildren() {
    parentFocus?.unlinkChildren()
    childFocus?.unlinkChildren()
    childFocus = null
  }

  /**
   * Finds the target under the event position and updates the old and new targets.
   */
  fun updateFocusTarget(firstParent: DropEvent) {
    // The old child is captured before childFocus is overwritten at the end, so that the branches
    // below can compare the old and new targets.
    val currentChild = childFocus
    // A child that still contains the event position is reused without a traversal. Only when it
    // no longer contains the position, or there is none, is a new target searched.
    val foundNode =
      if (currentChild != null &&
        DragAndDropNode.containsPosition(currentChild, EventPositions.positionOf(firstParent))
      ) {
        currentChild
      } else {
        var result: TraversableNode? = null
        // With the flag off no traversal runs and result stays null, which is treated as having no
        // target under the position.
        if (DragAndDropFlags.traversalEnabled) {
          // foundChild receives the match through its a field, which case 0 of ModeSwitchLambda
          // sets before it cancels the traversal.
          val foundChild = l0_2(0)
          NodeUtils.traverseDescendants(this, ModeSwitchLambda(foundChild, this, firstParent, 0))
          result = foundChild.a as TraversableNode?
        }
        result as FocusTargetNode?
      }

    when {
      // A target appeared where there was none, so the new node is reset, updated for this event,
      // and the parent's links are cleared.
      foundNode != null && currentChild == null -> {
        foundNode.deactivateFocus()
        foundNode.updateFocusTarget(firstParent)
        parentFocus?.unlinkChildren()
      }

      // The previous target no longer contains the position. The parent, if any, is reset and
      // updated, and the old child's chain is unlinked.
      foundNode == null && currentChild != null -> {
        if (parentFocus != null) {
          parentFocus?.deactivateFocus()
          parentFocus?.updateFocusTarget(firstParent)
        }
        currentChild.unlinkChildren()
      }

      // The target switched from one node to another: the new one is reset and updated, and the
      // old one is unlinked.
      foundNode != currentChild -> {
        foundNode?.deactivateFocus()
        foundNode?.updateFocusTarget(firstParent)
        currentChild?.unlinkChildren()
      }

      else -> {
        // Same target as before, or none in both cases: the update is forwarded to the child, or
        // to the parent when there is no child.
        foundNode?.updateFocusTarget(firstParent)
          ?: parentFocus?.updateFocusTarget(firstParent)
      }
    }

    // Stored last so the next call compares against this event's result.
    this.childFocus = foundNode
  }

  /**
   * Mirrors deactivateFocus: it is forwarded down when there is no parent, otherwise up to the
   * parent.
   */
  fun activateFocus() {
    if (parentFocus == null) {
      childFocus?.activateFocus()
      return
    }
    parentFocus?.activateFocus()
  }

  @JvmField var lastEventTime = 0L

  override fun getKey(): Any {
    return DragAndDropTraverseKey
  }

  override fun setLastEventTime(p0: Long) {
    lastEventTime = p0
  }
}
