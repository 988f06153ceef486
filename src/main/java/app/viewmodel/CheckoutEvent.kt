package app.viewmodel

import app.checkout3.PaymentUiState

/** A fixed state change; kind 3 marks the phone sign-in code as being requested. */
class CheckoutEvent(val kind: Int) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = when (kind) {
        3 -> state.copy(phoneConfirmationState = state.phoneConfirmationState.copy(requestingOtp = true, startLoginError = null))
        else -> throw IllegalArgumentException("CheckoutEvent kind $kind")
    }
}
