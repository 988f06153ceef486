package app.checkout3

import app.payment2.PaymentSubmitResponse

/** The submitted payment, as the payments service answered it; its outcome is read by its status. */
class SetSubmitState(val response: PaymentSubmitResponse) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState =
        state.copy(payment = response.payment, paymentSystemOrderId = response.payment.paymentSystemOrderId)
}
