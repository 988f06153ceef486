package app.checkout3

import app.checkout2.ShowErrorSnackbar
import app.checkout2.ShowSuccessSnackbar
import app.payment2.CalculationFailure
import app.payment2.OptionsLoaded
import app.payment2.PaymentOption
import app.payment2.SettingDefaultPaymentOptionSucceed
import app.payment2.UpdatePaymentOptionForm

internal class ContentSelectionTask(private val mode: Int, private val presenter: CheckoutViewModel, private val option: PaymentOption) {
    suspend operator fun invoke() {
        // Any non-zero mode skips the fetch entirely and submits the option straight away.
        if (mode != 0) {
            presenter.submitPaymentMethod(option)
            return
        }
        presenter.updateState(SetProcessing(true))
        val fetchContent = presenter.fetcher.fetchWithStoreAlt(id = option.id, body = UpdatePaymentOptionForm())
        when (fetchContent) {
            is CalculationFailure -> {
                presenter.updateState(SetProcessing(false))
                // On failure processing is switched off before the error is shown.
                presenter.events.tryEmit(ShowErrorSnackbar(fetchContent.error))
            }

            is OptionsLoaded -> {
                // Options are merged first, so the default below is picked from the freshly loaded
                // list.
                presenter.updateState(MergeOptions(displayOptions = fetchContent.options))
                // Only the first option flagged default is selected and logged; with none, the
                // success snackbar still shows.
                val defaultOption = fetchContent.options.firstOrNull { it.isDefault }
                if (defaultOption != null) {
                    presenter.updateState(UpdateSelection(false))
                    presenter.setSelectedOption(defaultOption)
                    val additionalProperties = mapOf("content_type" to defaultOption.paymentMethodName)
                    presenter.analytics.logEvent("select_content", additionalProperties = additionalProperties)
                }
                presenter.events.tryEmit(ShowSuccessSnackbar(SettingDefaultPaymentOptionSucceed))
            }
        }
    }
}
