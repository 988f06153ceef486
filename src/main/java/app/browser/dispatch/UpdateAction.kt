package app.browser.dispatch

import app.checkout3.PaymentUiState

/** Puts a typed card field's [value] into the state; [kind] 19 is the card number, 23 the CVC. */
class UpdateAction(val value: String, val kind: Int) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = when (kind) {
        19 -> state.copy(cardNumber = value)
        23 -> state.copy(cvc = value)
        else -> throw IllegalArgumentException("UpdateAction kind $kind")
    }
}
