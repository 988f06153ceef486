/*
 * Modifier element that carries an animation spec. m builds a fresh i2_2 from the spec, o copies a
 * newer spec onto an existing node, and n fills inspector info with a fixed TopStart alignment and
 * a null listener.
 */
package app.compose.transition

import androidx.compose.ui.Alignment
import app.compose.transition.i2_2

internal class AnimateContentSizeElement(val animationSpec: z.s0_2) : w2.y0_2() {
    override fun m(): i2_2 = i2_2(animationSpec)

    /**
     * The cast assumes the node was built by m. Any other node type throws ClassCastException.
     */
    override fun o(modifierNode: x1.s_2) {
        (modifierNode as i2_2).p = animationSpec
    }

    override fun n(inspectorInfo: x2.t1_2) {
        inspectorInfo.a = "animateContentSize"
        val properties = inspectorInfo.b
        properties.c(animationSpec, "animationSpec")
        properties.c(Alignment.TopStart, "alignment")
        properties.c(null, "finishedListener")
    }

    /**
     * Only animationSpec is compared; alignment is the same fixed Alignment.TopStart on both sides.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AnimateContentSizeElement) return false
        if (other.animationSpec != animationSpec) return false
        val alignment = Alignment.TopStart
        return alignment == alignment
    }

    /**
     * The hash is ((-1.0f).hashCode() + (-1.0f).hashCode()*31 + specHash*31) * 31. Only specHash
     * varies, so equal specs give equal hashes, as equals requires.
     */
    override fun hashCode(): Int {
        val specHash = animationSpec.hashCode() * 31
        val biasHash = (-1.0f).hashCode() * 31
        return ((-1.0f).hashCode() + biasHash + specHash) * 31
    }
}
