package app.checkout3

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.payment2.AuthSuccess
import app.payment2.ConfirmationNotAuthenticated
import app.payment2.UserFailure

internal class OtpLoginFlow(
    private val viewModel: CheckoutViewModel,
    private val identifier: String,
    private val code: String,
) {
    /**
     * Case 2 signs in by the code, case 3 signs in and then redirects; any other index, including
     * negatives, runs case 3. (Cases 0 and 1 are in OtpLoginFlowOther.kt.)
     */
    internal suspend fun invoke(caseIndex: Int) {
        when (caseIndex) {
            2 -> case2()
            else -> case3()
        }
    }

    // ── Case 2: OTP login, then wait for the login to finish ─────────────────

    private suspend fun case2() {
        viewModel.updateState { it.copy(loginState = it.loginState.copy(requestingConfirmation = true)) }

        val repository = viewModel
        val result = withContext(repository.dispatcher) { repository.authenticateUser(identifier, code) }
        // Results other than these two leave the confirmation requesting.
        when (result) {
            is AuthSuccess -> {
                viewModel.updateState { it.copy(loginState = it.loginState.copy(requestingConfirmation = false), user = result.user) }
                viewModel.analytics.logEvent("login", mapOf("method" to "otp"))
                // The flow suspends here until the login finishes, after the state and analytics
                // are updated.
                viewModel.awaitLogin()
            }
            is UserFailure -> {
                viewModel.updateState { it.copy(loginState = it.loginState.copy(requestingConfirmation = false, confirmLoginError = result.error)) }
                // Clear the error shortly after an unauthenticated confirmation
                if (result.error is ConfirmationNotAuthenticated) {
                    // The error shows for 0.4 seconds, or 400 ms, before it is cleared.
                    delay(0.4.seconds)
                    viewModel.updateState { it.copy(loginState = it.loginState.copy(confirmLoginError = null)) }
                }
            }
        }
    }

    // ── Case 3: OTP login, then redirect with the order's settings ───────────

    private suspend fun case3() {
        viewModel.updateState { it.copy(loginState = it.loginState.copy(requestingConfirmation = true)) }

        val repository = viewModel
        val result = withContext(repository.dispatcher) { repository.authenticateUser(identifier, code) }
        when (result) {
            is AuthSuccess -> {
                viewModel.updateState { it.copy(loginState = it.loginState.copy(requestingConfirmation = false)) }
                // Without a current order, the redirect is scheduled with null settings.
                val orderForRedirect = viewModel.state.value.orderState.order
                viewModel.scheduleRedirect(orderForRedirect?.redirectSettings)
            }
            is UserFailure -> {
                viewModel.updateState { it.copy(loginState = it.loginState.copy(requestingConfirmation = false, confirmLoginError = result.error)) }
                // Clear the error shortly after an unauthenticated confirmation
                if (result.error is ConfirmationNotAuthenticated) {
                    delay(0.4.seconds)
                    viewModel.updateState { it.copy(loginState = it.loginState.copy(confirmLoginError = null)) }
                }
            }
        }
    }
}
