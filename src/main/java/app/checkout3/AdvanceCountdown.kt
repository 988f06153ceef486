package app.checkout3

/** A countdown step before the redirect (kind 1): [secondsLeft] seconds remain. */
class AdvanceCountdown(val secondsLeft: Int, val step: Int) : (PaymentUiState) -> PaymentUiState {
    override fun invoke(state: PaymentUiState): PaymentUiState = when (step) {
        1 -> state.copy(redirectCountdownSeconds = secondsLeft)
        else -> throw IllegalArgumentException("AdvanceCountdown kind $step")
    }
}
