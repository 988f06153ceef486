package app.checkout3

import app.payment2.PaymentFailure2
import app.state.ErrorState2

/** The payments service refused the submit: the payment ends with its error. */
class SetSubmitFailure(val failure: PaymentFailure2) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = state.copy(paymentState = ErrorState2(failure.error))
}
