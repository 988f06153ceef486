package app.checkout3

import app.payment2.PaymentOption

/** Kind 0: the saved option whose menu is open in the options selector (null: none). */
class SelectionUpdate(val option: PaymentOption?, val kind: Int) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = when (kind) {
        0 -> state.copy(paymentOptionMenuExpanded = option)
        else -> throw IllegalArgumentException("SelectionUpdate kind $kind")
    }
}
