/*
 * Runs one action on a saved payment option: either hands it to the view model for payment, or
 * asks the payment repository, on the view model's dispatcher, to update it and folds the answer
 * back into checkout state. On success the returned list replaces the shown options, the option
 * flagged as default becomes the selection and is logged to analytics, and a success snackbar is
 * emitted. On failure an error snackbar carries the repository's error.
 */
package app.checkout3

import app.checkout2.ShowErrorSnackbar
import app.checkout2.ShowSuccessSnackbar
import app.payment2.CalculationFailure
import app.payment2.OptionsLoaded
import app.payment2.PaymentOption
import app.payment2.SettingDefaultPaymentOptionSucceed
import app.payment2.UnauthorizedError
import app.payment2.UpdatePaymentOptionForm
import app.viewmodel.StateUpdate
import kotlinx.coroutines.withContext

/** Mode 0 makes the saved [option] the default one; any other mode pays with it. */
internal class ContentSelectionTask(private val mode: Int, private val presenter: CheckoutViewModel, private val option: PaymentOption) {
    suspend operator fun invoke() {
        if (mode != 0) {
            presenter.submitPaymentMethod(option)
            return
        }
        presenter.updateState(UiEvent(11))
        // Without the signed-in session's token the request is not made.
        val token = presenter.authToken?.token
        // A missing token is turned into a CalculationFailure, so it takes the same failure branch
        // as a failed request.
        val fetchContent = if (token == null) CalculationFailure(UnauthorizedError.INSTANCE) else withContext(presenter.dispatcher) {
            presenter.paymentRepository.updatePaymentOption(token, option.id, UpdatePaymentOptionForm())
        }
        when (fetchContent) {
            is CalculationFailure -> {
                presenter.updateState(UiEvent(12))
                presenter.events.tryEmit(ShowErrorSnackbar(fetchContent.error))
            }

            is OptionsLoaded -> {
                presenter.updateState(MergeOptions(displayOptions = fetchContent.options))
                // Only the first option flagged as default is selected; if none is flagged, the
                // selection stays as it was but the success snackbar still shows.
                val defaultOption = fetchContent.options.firstOrNull { it.isDefault }
                if (defaultOption != null) {
                    presenter.updateState(StateUpdate(false, 0))
                    presenter.setSelectedOption(defaultOption)
                    val additionalProperties = mapOf("content_type" to defaultOption.paymentMethodName)
                    presenter.analytics.logEvent("select_content", additionalProperties)
                }
                presenter.events.tryEmit(ShowSuccessSnackbar(SettingDefaultPaymentOptionSucceed.INSTANCE))
            }
        }
    }
}
