package app.checkout3

import app.state.UserExistsState
import app.checkout2.CheckoutEvents
import app.checkout2.CodeSubmitted
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.payment2.ApiSuccess
import app.payment2.CardFailure
import app.payment2.RedirectSuccess
import app.payment2.SubmitFailure

// Cases 0 and 1 of OtpLoginFlow verbatim (an account code checked through the delegate, and a
// submitted code that loads the order), flows whose screens are not built; OtpLoginFlow.kt keeps
// the sign-in by code (cases 2 and 3). Not built (see README).
internal class OtpLoginFlowOther(
    private val viewModel: CheckoutViewModel,
    private val identifier: String,
    private val code: String,
) {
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
}
