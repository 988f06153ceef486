package app.viewmodel

import app.checkout3.PaymentUiState

/** Sets one of the screen's expanded flags to [value]; [kind] picks the flag. */
class StateUpdate(val value: Boolean, val kind: Int) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = when (kind) {
        0 -> state.copy(paymentOptionsSelectorExpanded = value)
        2 -> state.copy(emailFieldMenuExpanded = value)
        4 -> state.copy(regionSelectorExpanded = value)
        6 -> state.copy(orderSummaryExpanded = value)
        7 -> state.copy(orderItemsExpanded = value)
        else -> throw IllegalArgumentException("StateUpdate kind $kind")
    }
}
