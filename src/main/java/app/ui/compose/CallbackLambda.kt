/*
 * Runs one of four no-argument actions picked by index, each casting its four captured values to
 * the types that action needs. The actions are: choosing an option with haptic feedback, storing
 * show, hide and settle specs on a bottom sheet, dismissing or collapsing that sheet by launching
 * jobs in a captured scope, and restarting a transition entry's animation when its bounds move.
 * Any index other than 0, 1 and 2 runs the last action. Every branch returns Unit.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import app.animation.TransitionEntry
import app.callbacks.AnimatableJob
import app.callbacks.CompletionCallback
import app.feedback.Haptics
import app.material.BottomSheetState
import app.material.SheetPosition
import app.methods.MethodOption
import app.sheet.SheetJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** No-argument callbacks over captured values; [index] selects which one runs. */
class CallbackLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val option = first as MethodOption
                val selected = second as MethodOption
                val haptics = third as Haptics
                val onSelect = fourth as (MethodOption) -> Unit
                // Choosing the option that is already selected does nothing: there is no haptic
                // feedback and no onSelect call.
                if (option != selected) {
                    haptics.perform(26)
                    onSelect(option)
                }
            }
            1 -> {
                val sheetState = first as BottomSheetState
                val showSpec = second as AnimationSpec<Float>
                val hideSpec = third as AnimationSpec<Float>
                val settleSpec = fourth as AnimationSpec<Float>
                // The three specs are only stored on the sheet state; no animation starts here.
                sheetState.showSpec = showSpec
                sheetState.hideSpec = hideSpec
                sheetState.settleSpec = settleSpec
            }
            2 -> {
                val sheetState = first as BottomSheetState
                val scope = second as CoroutineScope
                val progress = third as Animatable<Float, AnimationVector1D>
                val onDismiss = fourth as Function0<*>
                // An expanded sheet with a partial anchor only collapses to it instead of closing.
                if (sheetState.dragState.currentValue.value == SheetPosition.Expanded) {
                    val anchors = sheetState.dragState.anchors()
                    if (anchors.positions.containsKey(SheetPosition.PartiallyExpanded)) {
                        // Both jobs start at once in the captured scope, onDismiss is not wired up
                        // on this path, and the early return skips the hide job below.
                        scope.launch(block = AnimatableJob(progress, null, 12))
                        scope.launch(block = SheetJob(sheetState, null, 1))
                        return Unit
                    }
                }
                // The completion callback wrapping onDismiss is registered on the hide job, so it
                // runs once that job completes, whether normally or by cancellation.
                scope.launch(block = SheetJob(sheetState, null, 2))
                    .invokeOnCompletion(CompletionCallback(onDismiss, 1))
            }
            else -> {
                val initialValue = first as Float
                val entry = second as TransitionEntry
                val targetValue = third as Float
                val spec = fourth as InfiniteRepeatableSpec<Float>
                // Restarts the animation only when its bounds changed.
                if (initialValue != entry.initialValue || targetValue != entry.targetValue) {
                    entry.initialValue = initialValue
                    entry.targetValue = targetValue
                    // A new animation from the infinite-repeatable spec replaces the old one. For
                    // example, bounds changing from 0f→1f to 0f→0.5f reach this line, while an
                    // identical pair leaves the running animation untouched.
                    entry.animation = TargetBasedAnimation(spec, Float.VectorConverter, initialValue, targetValue, null)
                    // The refresh flag, the cleared finished flag and startOnNextFrame are set
                    // together, so the entry is marked unfinished and due to start on the next
                    // frame.
                    entry.transition.refreshNeeded.value = true
                    entry.isFinished = false
                    entry.startOnNextFrame = true
                }
            }
        }
        return Unit
    }
}
