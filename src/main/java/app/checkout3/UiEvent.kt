package app.checkout3

import app.state.PhoneConfirmationState

/** A fixed state change; kind 24 drops the phone sign-in in progress. */
class UiEvent(val kind: Int) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = when (kind) {
        24 -> state.copy(phoneConfirmationState = PhoneConfirmationState())
        else -> throw IllegalArgumentException("UiEvent kind $kind")
    }
}
