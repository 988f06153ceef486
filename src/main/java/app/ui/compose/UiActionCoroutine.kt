/*
 * Deletes a saved payment option through the checkout view model, then brings the shown options
 * and the selection up to date. The view model's state gets an event before the request, and the
 * delete and reload calls run on the view model's dispatcher. A failed delete emits an error
 * snackbar event and stops there. Any path past the delete that does not throw ends by emitting a
 * success snackbar event. The internal constructor fixes the kind to 2, the only kind handled
 * here.
 */
package app.ui.compose

import app.checkout2.ShowErrorSnackbar
import app.checkout2.ShowSuccessSnackbar
import app.checkout3.CheckoutViewModel
import app.checkout3.MergeOptions
import app.checkout3.UiEvent
import app.payment2.DeleteSuccess
import app.payment2.DeletingPaymentOptionSucceed
import app.payment2.FailureResult
import app.payment2.OptionsFailure
import app.payment2.PaymentOption
import app.payment2.Success
import app.payment2.UnauthorizedError
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The deletion of a saved payment option (kind 2); the other kinds of this R8-merged class are in
 * UiActionCoroutineOther.kt.
 */
class UiActionCoroutine private constructor(
    val index: Int,
    val flag: Boolean,
    val target: Any?,
    val argument: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Stores the view model as target and the option to delete as argument.
     */
    internal constructor(viewModel: CheckoutViewModel, method: PaymentOption) :
        this(2, false, viewModel, method)

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            2 -> {
                val method = argument as PaymentOption
                val methodId = method.id
                val viewModel = target as CheckoutViewModel
                val analytics = viewModel.analytics
                val uiState = viewModel.uiState
                val events = viewModel.events
                viewModel.updateState(UiEvent(11))
                // Without the signed-in session's token the request is not made.
                val token = viewModel.authToken?.token
                // A missing token takes the same failure path as a rejected delete, carrying an
                // unauthorized error.
                val deleteResult = if (token == null) OptionsFailure(UnauthorizedError.INSTANCE) else withContext(viewModel.dispatcher) {
                    viewModel.paymentRepository.deletePaymentOption(token, methodId)
                }
                // On failure the state gets a second event and the error is offered through
                // tryEmit, which does not suspend. No reload follows.
                if (deleteResult is OptionsFailure) {
                    viewModel.updateState(UiEvent(12))
                    events.tryEmit(ShowErrorSnackbar(deleteResult.error))
                    return
                }
                // Any result other than OptionsFailure or DeleteSuccess throws.
                if (deleteResult != DeleteSuccess) {
                    throw NoWhenBranchMatchedException()
                }
                // Read before the merged options replace the state, so it compares against the
                // selection as it stood when the delete succeeded.
                val wasSelected = uiState.value.selectedPaymentOption?.id == methodId
                // token!! cannot throw here, because a null token already returned through the
                // OptionsFailure branch above.
                when (val loaded = withContext(viewModel.dispatcher) { viewModel.paymentRepository.paymentOptions(token!!) }) {
                    is Success -> {
                        val methods = loaded.options
                        // The default option is preferred, then the first one. For example, [A,
                        // B(default)] gives B, [A, B] gives A, and an empty list gives null.
                        val nextSelected = methods.firstOrNull { it.isDefault } ?: methods.firstOrNull()
                        viewModel.updateState(MergeOptions(methods))
                        // The selection changes only when the removed method was the selected one;
                        // an empty list goes back to the payment methods instead.
                        if (methods.isEmpty()) {
                            viewModel.resetSelection()
                        } else if (wasSelected) {
                            viewModel.setSelectedOption(nextSelected)
                            if (nextSelected != null) {
                                analytics.logEvent("select_content", mapOf("content_type" to nextSelected.paymentMethodName))
                            }
                        }
                    }
                    is FailureResult -> {
                        // Reloading failed: drop the deleted method from the list already shown.
                        var remaining: List<PaymentOption> = uiState.value.paymentOptions
                        // Relies on PaymentOption equality. If the option is not found, the
                        // current list is merged back unchanged.
                        val removedIndex = remaining.indexOf(method)
                        if (removedIndex != -1) {
                            // The persistent list's removeAt returns a new list, so the list in
                            // the current state is not changed in place.
                            remaining = remaining.toPersistentList().removeAt(removedIndex)
                        }
                        viewModel.updateState(MergeOptions(remaining))
                        if (remaining.isEmpty()) {
                            viewModel.resetSelection()
                        } else if (wasSelected) {
                            val nextSelected = remaining.firstOrNull { it.isDefault } ?: remaining.firstOrNull()
                            viewModel.setSelectedOption(nextSelected)
                            if (nextSelected != null) {
                                analytics.logEvent("select_content", mapOf("content_type" to nextSelected.paymentMethodName))
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Reached after either reload outcome, so a delete the repository accepted is
                // reported as a success even when reloading the options failed.
                events.tryEmit(ShowSuccessSnackbar(DeletingPaymentOptionSucceed.INSTANCE))
            }
            else -> throw IllegalArgumentException("UiActionCoroutine kind $index")
        }
    }
}
