package app.checkout3

import app.state.Dismissed
import app.state.Processing

/** The payment is being made ([processing]: the processing screen's state) or no longer is (no payment). */
class SetProcessing(val processing: Boolean) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = state.copy(paymentState = if (processing) Processing else Dismissed)
}
