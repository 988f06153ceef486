package app.checkout3

import app.state.BinValidationState
import app.state.LoginState
import app.state.PhoneConfirmationState
import app.state.PhoneVerificationState
import kotlinx.collections.immutable.persistentListOf

/**
 * A fixed state change; kinds 11 and 12 start and end a change of the saved options (the selector
 * shows its progress meanwhile), kind 20 signs the player out (the account and its saved options
 * go), kind 21 drops the card's BIN look-up result, kind 24 closes the phone sign-in in progress.
 */
class UiEvent(val kind: Int) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = when (kind) {
        11 -> state.copy(paymentOptionEditing = true)
        12 -> state.copy(paymentOptionEditing = false)
        20 -> state.copy(
            user = null, loginState = LoginState(), paymentOptions = persistentListOf(), selectedPaymentOption = null,
            shouldShowPaymentOptions = false, shouldShowSelectedPaymentOption = false,
        )
        21 -> state.copy(binValidationState = BinValidationState())
        24 -> state.copy(phoneConfirmationState = PhoneConfirmationState(), phoneVerificationState = PhoneVerificationState(), loginState = LoginState())
        else -> throw IllegalArgumentException("UiEvent kind $kind")
    }
}
