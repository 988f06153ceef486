/*
 * Packs several small callbacks into one function object whose four captured slots are cast to
 * different types depending on kind. Kind 0 feeds an animation's progress into a scroll, kind 1
 * sums the measured sizes of a layout along one axis, and kind 2 opens an input session for a
 * focused text field. Kind 3 screens a short digit string, kind 4 forwards to a router, and kind 5
 * clamps a running animation to bounds. Any other kind, including 6, drives a frame transition.
 * The secondary constructors fix kind to 6 and 1 and place their arguments in the slots those
 * bodies read.
 */
package app.coroutine

import app.animation.AnimationRun
import app.animation.AnimationValues
import app.animation.Animator
import app.animation.FrameTransition
import app.animation.TransitionEntry
import app.animation.durationScale
import app.animation.updateState
import app.callback.CommandCallback
import app.feedback.Haptics
import app.focus.FocusController
import app.input.ImeSettings
import app.input.InputService
import app.input.InputSession
import app.input.TextValue
import app.layout.OrientedNode
import app.measure.MeasuredLayout
import app.navigation.Destination
import app.navigation.OptionsBuilder
import app.routing.Router
import app.state.MutableValueState
import app.state.ValueState
import app.state.ValueStateImpl
import app.text.InputDisposer
import app.text.TextFieldState
import app.util.isAllDigits
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * One class for several small callbacks; [kind] selects the body that [invoke] runs on the
 * captured values.
 */
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds the frame-transition callback; the float ref lands in first because that body reads
     * the scale from there.
     */
    constructor(
        second: MutableValueState,
        third: FrameTransition,
        first: Ref.FloatRef,
        fourth: CoroutineScope
    ) : this(first, second, third, fourth, 6)

    /**
     * Builds the size-summing callback (kind 1); flags never reaches a slot.
     */
    constructor(
        first: ArrayList<Int>?,
        second: Ref.IntRef,
        third: List<*>,
        flags: Int,
        fourth: OrientedNode
    ) : this(first, second, third, fourth, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // The slots must hold the types the chosen branch casts them to, or the cast throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                val current = first as Ref.FloatRef
                val logic = second as ScrollLogic
                val scope = third as ScrollScope
                val callback = fourth as (Float) -> Boolean
                val run = it as AnimationRun
                // current holds how much has already been scrolled, so this is only the new part;
                // for an animation value of 30 with current 18, delta is 12.
                val delta = ((run.valueState as ValueStateImpl).value as Number).toFloat() - current.element
                // A near-zero delta skips the scroll, but the callback below still sees the
                // running total.
                if (!isNearZero(delta)) {
                    // Stop when the scroll could not take the whole delta.
                    if (!isNearZero(delta - logic.scrollBy(scope, delta))) {
                        run.cancel()
                        return Unit
                    }
                    current.element += delta
                }
                // The callback gets the accumulated total and can end the animation early by
                // returning true.
                if (callback(current.element)) {
                    run.cancel()
                }
                Unit
            }
            1 -> {
                val sizes = first as MutableList<Int>?
                val counter = second as Ref.IntRef
                val items = third as List<*>
                val node = fourth as OrientedNode
                val layout = it as MeasuredLayout
                // A null size list gives count 0, so a total of 0 is appended.
                val count = layout.sizes?.count() ?: 0
                var total = 0
                for (index in 0 until count) {
                    val current = layout.sizes
                    // For a packed value with 100 in the high half and 50 in the low half, a
                    // vertical node adds 50 and a horizontal node adds 100.
                    val packed = if (current != null) current.packedSizeAt(index) else 0L
                    // Height sits in the low 32 bits, width in the high 32 bits.
                    total += if (node.axis == Axis.Vertical) {
                        (packed and 0xffffffffL).toInt()
                    } else {
                        (packed shr 32).toInt()
                    }
                }
                // When the target list is null, the computed total is dropped.
                sizes?.add(total)
                // The counter grows by one per call until it reaches the item count, then stays
                // there.
                if (counter.element != items.size) {
                    counter.element++
                }
                Unit
            }
            2 -> {
                val state = first as TextFieldState
                val service = second as InputService
                val textValue = third as TextValue
                val imeSettings = fourth as ImeSettings
                // A session is only started while the field has focus; the disposer is returned
                // either way.
                if (state.hasFocus()) {
                    val processor = state.processor
                    val onValueChange = state.onValueChange
                    val onImeAction = state.onImeAction
                    // The ref is still empty when handed to the command callback and is filled
                    // once the session exists, so the callback reaches the session later through
                    // it.
                    val sessionRef = Ref.ObjectRef<InputSession>()
                    val command = CommandCallback(processor, onValueChange, sessionRef, 20)
                    val platformInput = service.platformInput
                    platformInput.startInput(textValue, imeSettings, command, onImeAction)
                    val session = InputSession(service, platformInput)
                    // The new session is recorded both as the service's current session and on the
                    // field state.
                    service.currentSession.set(session)
                    sessionRef.element = session
                    state.inputSession = session
                }
                InputDisposer()
            }
            3 -> {
                val referenceExpected = first as String
                val haptics = second as Haptics
                val focus = third as FocusController
                val callback = fourth as (Any?) -> Any?
                val value = it as String
                // The value must be at most six characters, all digits and different from
                // referenceExpected, otherwise nothing happens and the callback is skipped. With
                // reference "123", the value "1234" hits the longer branch, while "123456" also
                // clears focus.
                if (value.length <= 6 && isAllDigits(value) && value != referenceExpected) {
                    val length = referenceExpected.length
                    if (value.length == 6) {
                        haptics.perform(0)
                        focus.clear()
                    } else if (value.length > length) {
                        haptics.perform(9)
                    } else if (value.length < length) {
                        haptics.perform(9)
                    }
                    callback(value)
                }
                Unit
            }
            // The router's return value is passed back unchanged.
            4 -> (first as Router).handle(
                second as String,
                third as String,
                fourth as Destination,
                it as OptionsBuilder
            )
            5 -> {
                val seed = first as Animator
                val endValues = second as AnimationValues
                val block = third as ((Any?) -> Any?)?
                val flagChanged = fourth as Ref.BooleanRef
                val run = it as AnimationRun
                updateState(run, seed.state)
                val valueState = run.valueState as ValueStateImpl
                // Whether the animation's current value lies outside the seed's bounds is found by
                // comparing it with its clamped copy.
                val bounded = seed.clampToBounds(valueState.value)
                // When clamping changed the value, both the seed state and the end values are
                // pinned to the bound, the run is cancelled and the flag tells the caller a bound
                // was hit; block runs in both cases.
                if (bounded != valueState.value) {
                    (seed.state.valueState as ValueStateImpl).value = bounded
                    (endValues.valueState as ValueStateImpl).value = bounded
                    block?.invoke(seed)
                    run.cancel()
                    flagChanged.element = true
                } else {
                    block?.invoke(seed)
                }
                Unit
            }
            else -> {
                val overrideState: ValueState = second as MutableValueState
                val transition = third as FrameTransition
                val scale = first as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTime = it as Long
                // A non-null override supplies the play time in place of the frame time.
                val override = overrideState.value as ValueState?
                val playTime = if (override != null) (override.value as Number).toLong() else frameTime
                val entries = transition.entries
                // On the first frame, or after the duration scale changes, the clock restarts at
                // this frame and every entry is marked to rebase its offset.
                if (transition.startTime == Long.MIN_VALUE ||
                    scale.element != durationScale(scope.coroutineContext)
                ) {
                    transition.startTime = frameTime
                    val items = entries.items
                    val count = entries.count
                    for (index in 0 until count) {
                        (items[index] as TransitionEntry).needsReset = true
                    }
                    scale.element = durationScale(scope.coroutineContext)
                }
                val currentScale = scale.element
                // A scale of 0 is checked first, which also keeps the division below from running
                // with 0.
                if (currentScale == 0f) {
                    // Animations are switched off: jump every entry to its target.
                    val items = entries.items
                    val count = entries.count
                    for (index in 0 until count) {
                        val entry = items[index] as TransitionEntry
                        (entry.valueState as ValueStateImpl).value = entry.animation.targetValue
                        entry.needsReset = true
                    }
                } else {
                    // Play time is measured from the start and divided by the scale; with start
                    // 1000, play time 1500 and scale 2, elapsed is 250.
                    val elapsed = ((playTime - transition.startTime) / currentScale).toLong()
                    val items = entries.items
                    val count = entries.count
                    var allFinished = true
                    for (index in 0 until count) {
                        val entry = items[index] as TransitionEntry
                        if (!entry.isFinished) {
                            (entry.owner.runningState as ValueStateImpl).value = false
                            // A reset entry takes the current elapsed value as its offset, so its
                            // own time starts again from 0.
                            if (entry.needsReset) {
                                entry.needsReset = false
                                entry.playTimeOffset = elapsed
                            }
                            val time = elapsed - entry.playTimeOffset
                            (entry.valueState as ValueStateImpl).value = entry.animation.valueAt(time)
                            entry.isFinished = entry.animation.isFinishedAt(time)
                        }
                        // A single unfinished entry keeps the transition's running state true.
                        if (!entry.isFinished) {
                            allFinished = false
                        }
                    }
                    (transition.runningState as ValueStateImpl).value = !allFinished
                }
                Unit
            }
        }
    }
}
