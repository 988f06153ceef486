package app.checkout3

import app.state.UserExistsState
import app.checkout2.CheckoutEvents
import app.checkout2.CodeSubmitted
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.payment2.ApiSuccess
import app.payment2.AuthSuccess
import app.payment2.CardFailure
import app.payment2.ConfirmationNotAuthenticated
import app.payment2.RedirectSuccess
import app.payment2.SubmitFailure
import app.payment2.UserFailure

internal class OtpLoginFlow(
    private val viewModel: CheckoutViewModel,
    private val identifier: String,
    private val code: String,
) {
    /**
     * Any other index, including negatives, runs case 3.
     */
    internal suspend fun invoke(caseIndex: Int) {
        when (caseIndex) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            else -> case3()
        }
    }

    // ── Case 0: verify the code through the delegate ─────────────────────────

    private suspend fun case0() {
        viewModel.dialogState.update { CheckoutEvents.ALTERNATE }

        val delegate = viewModel.delegateHolder.delegate
        val result = withContext(delegate.dispatcher) { delegate.processAccountOtp(identifier, code) }
        // Results other than these two leave the ALTERNATE dialog showing.
        when (result) {
            is ApiSuccess -> {
                viewModel.clearDialog()
                // A null result keeps the payment already in state.
                result.result?.let { payment ->
                    viewModel.updateState { it.copy(payment = payment) }
                }
            }
            is CardFailure -> viewModel.clearDialog()
        }
    }

    // ── Case 1: submit the code and load the order ───────────────────────────

    private suspend fun case1() {
        viewModel.updateState { it.copy(isLoading = true) }
        // tryEmit never suspends, and its return value is ignored.
        viewModel.events.tryEmit(CodeSubmitted)

        val repository = viewModel.resultFilter.repository
        val result = withContext(repository.dispatcher) { repository.fetchOrder(identifier, code) }
        when (result) {
            is RedirectSuccess -> {
                // A null result keeps the payment already in state.
                result.result?.let { payment ->
                    viewModel.updateState { it.copy(payment = payment) }
                }
                // The account prompt is raised only when the user is already known to exist.
                if (viewModel.mutableState.value.userState is UserExistsState) {
                    viewModel.updateState { it.copy(showAccountPrompt = true) }
                }
            }
            is SubmitFailure -> {
                viewModel.updateState { it.copy(isLoading = false, submitFailure = result) }
            }
        }
    }

    // ── Case 2: OTP login, then wait for the login to finish ─────────────────

    private suspend fun case2() {
        viewModel.updateState { it.copy(isLoading = true) }

        val repository = viewModel.validationUseCase.repository
        val result = withContext(repository.dispatcher) { repository.authenticateUser(identifier, code) }
        // Results other than these two leave isLoading set to true.
        when (result) {
            is AuthSuccess -> {
                viewModel.updateState { it.copy(isLoading = false, authResult = result) }
                viewModel.analytics.logEvent("login", mapOf("method" to "otp"))
                // The flow suspends here until the login finishes, after the state and analytics
                // are updated.
                viewModel.awaitLogin()
            }
            is UserFailure -> {
                viewModel.updateState { it.copy(isLoading = false, loginError = result.error) }
                // Clear the error shortly after an unauthenticated confirmation
                if (result.error is ConfirmationNotAuthenticated) {
                    // The error shows for 0.4 seconds, or 400 ms, before it is cleared.
                    delay(0.4.seconds)
                    viewModel.updateState { it.copy(loginError = null) }
                }
            }
        }
    }

    // ── Case 3: OTP login, then redirect with the order's settings ───────────

    private suspend fun case3() {
        viewModel.updateState { it.copy(isLoading = true) }

        val repository = viewModel.validationUseCase.repository
        val result = withContext(repository.dispatcher) { repository.authenticateUser(identifier, code) }
        when (result) {
            is AuthSuccess -> {
                viewModel.updateState { it.copy(isLoading = false) }
                // Without a current order, the redirect is scheduled with null settings.
                val orderForRedirect = viewModel.state.value.order.current
                viewModel.scheduleRedirect(orderForRedirect?.redirectSettings)
            }
            is UserFailure -> {
                viewModel.updateState { it.copy(isLoading = false, loginError = result.error) }
                // Clear the error shortly after an unauthenticated confirmation
                if (result.error is ConfirmationNotAuthenticated) {
                    delay(0.4.seconds)
                    viewModel.updateState { it.copy(loginError = null) }
                }
            }
        }
    }
}
