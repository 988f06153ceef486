/*
 * A suspending action over a CoroutineScope. Each constructor fixes an index and stores its
 * arguments in target and argument, and invoke casts them back by that index. Index 0 hides a
 * visibility state and, for a timed option, shows it again later. Index 1 marks the input in the
 * view model, submits it on the API's dispatcher and records success or failure. Any other index
 * animates a float.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.callbacks.LoadedMethodsUpdate
import app.checkout3.CheckoutViewModel
import app.checkout.ProgressUpdate
import app.checkout.RemoteCall
import app.checkout.SavedMethodsUpdate
import app.checkout.SubmitFailureUpdate
import app.checkout.SubmitSuccessUpdate
import app.events.ShowMessage
import app.events.ShowNotice
import app.methods.MethodOption
import app.methods.TimedMethodOption
import app.payment.DeleteFailure
import app.payment.DeleteSuccess
import app.payment.MethodInput
import app.payment.MethodRequest
import app.payment.MethodSaved
import app.payment.MethodsFailed
import app.payment.MethodsLoaded
import app.payment.Notice
import app.payment.SavedMethod
import app.payment.SubmitFailure
import app.payment.SubmitResult
import app.payment.SubmitSuccess
import app.state.InputUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The kinds of the R8-merged UiActionCoroutine other than the deletion of a saved payment option
 * (kind 2), moved here verbatim: an option's timed hint, a method's input submit and a press
 * animation. Not built (see README).
 */
class UiActionCoroutineOther private constructor(
    val index: Int,
    val flag: Boolean,
    val target: Any?,
    val argument: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(flag: Boolean, option: MethodOption, visible: MutableState<Boolean>) :
        this(0, flag, option, visible)

    constructor(viewModel: CheckoutViewModel, input: MethodInput, flag: Boolean) :
        this(1, flag, viewModel, input)

    /**
     * This constructor stores index 3, but invoke sends every index other than 0 and 1 to the
     * animation branch.
     */
    constructor(animatable: Animatable<Float, AnimationVector1D>, pressed: Boolean, spec: AnimationSpec<Float>) :
        this(3, pressed, animatable, spec)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                // Clears the flag; a timed option sets it again after four seconds.
                val visible = argument as MutableState<Boolean>
                // Only when flag is false and the target is a TimedMethodOption does the state
                // come back to true. If the coroutine is cancelled during the delay, the value
                // stays false.
                if (flag) {
                    visible.value = false
                } else if (target !is TimedMethodOption) {
                    visible.value = false
                } else {
                    visible.value = false
                    delay(4000L)
                    visible.value = true
                }
            }
            1 -> {
                val input = argument as MethodInput
                val viewModel = target as CheckoutViewModel
                viewModel.updateState(InputUpdate(1, input, flag))
                // The token is read from the UI state as it stands when the request is built.
                val request = MethodRequest(viewModel.uiState.value.token, input, null)
                val api = viewModel.methodRepository.api
                // withContext suspends until the call finishes on the API's dispatcher. A result
                // of any other type fails the cast.
                val result = withContext(api.dispatcher, RemoteCall(api, request, null, 10)) as SubmitResult
                when (result) {
                    is SubmitSuccess -> {
                        viewModel.updateState(SubmitSuccessUpdate(result, 5))
                        if (flag) {
                            // tryEmit does not suspend, and its result is ignored.
                            viewModel.events.tryEmit(ShowMessage(MethodSaved))
                        }
                    }
                    is SubmitFailure -> viewModel.updateState(SubmitFailureUpdate(result, 1))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val animatable = target as Animatable<Float, AnimationVector1D>
                // For example, flag true animates to 1.0f and false to 0.8f, using the given spec.
                // The call suspends until the animation ends.
                animatable.animateTo(if (flag) 1.0f else 0.8f, argument as AnimationSpec<Float>)
            }
        }
    }
}
