package app.checkout3

import app.payment2.PaymentOption
import kotlinx.collections.immutable.toImmutableList

/** The player's saved options as the payments service now lists them; the change in progress is over. */
class MergeOptions(val displayOptions: List<PaymentOption>) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = state.copy(
        paymentOptions = displayOptions.toImmutableList(),
        shouldShowPaymentOptions = displayOptions.isNotEmpty(),
        paymentOptionEditing = false,
    )
}
