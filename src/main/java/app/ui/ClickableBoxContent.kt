/*
 * Draws content in a Box whose modifier comes from styledModifier. It is fed a color resolved from
 * onEvent and onClick, the nullable onDismiss, and onSecondaryClick read as dp and converted to
 * pixels with the current density.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

class ClickableBoxContent(private val modifier: Modifier, private val shipping: e2.u0_2, private val onEvent: Long, private val onClick: Float, private val onDismiss: b0.v_2?, private val onSecondaryClick: Float, private val content: @Composable () -> Unit) {

    @Composable
    operator fun invoke() {
        val tokenOrNull = resolveColor(onEvent, onClick)
        val tokenOrNull2 = onDismiss
        val current = LocalDensity.current
        val coreInputData = styledModifier(modifier, shipping, tokenOrNull, tokenOrNull2, with(current) { onSecondaryClick.dp.toPx() })
        // The third argument is propagateMinConstraints, so the Box passes its minimum size
        // constraints on to content aligned at TopStart.
        Box(
            coreInputData.semantics(mergeDescendants = false) {}.pointerInput(Unit) {},
            Alignment.TopStart, true
        ) {
            content()
        }
    }
}
