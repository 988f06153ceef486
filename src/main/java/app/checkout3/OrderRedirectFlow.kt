package app.checkout3

import androidx.lifecycle.viewModelScope
import app.state.Known
import app.state.Unavailable
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.payment2.AccountStatus
import app.payment2.ApiFailure
import app.payment2.ErrorResult2
import app.payment2.PaymentForm
import app.payment2.PaymentMethodsRequest

internal class OrderRedirectFlow(
    private val viewModel: CheckoutViewModel,
    private val input: String,
) {
    /**
     * Any index other than 0 and 1 runs case 2.
     */
    internal suspend fun invoke(caseIndex: Int) {
        when (caseIndex) {
            0 -> case0()
            1 -> case1()
            else -> case2()
        }
    }

    // ── Case 0: follow redirect events for the latest state ──────────────────

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun case0() {
        // transformLatest cancels the previous state's redirect events when a newer state arrives.
        // Collection ends only when state completes or the caller is cancelled.
        viewModel.state
            .transformLatest { state -> emitAll(viewModel.orderRedirectEvents(state, input)) }
            .collect { event -> viewModel.collectRedirectEvent(event) }
    }

    // ── Case 1: fetch pre-authorization data, then start the payment ─────────

    private suspend fun case1() {
        // 500 ms, the same pause as case 2 takes.
        delay(500)
        viewModel.updateState { it.copy(input = input) }

        val preAuthUseCase = viewModel.preAuthUseCase
        val prefix = kotlin.text.g0_2.A(9, input)
        val repository = preAuthUseCase.repository
        val preAuth = withContext(repository.dispatcher) { repository.fetchPreAuth(prefix) }
        // Results other than these two leave preAuthFailure unchanged.
        when (preAuth) {
            is ApiFailure -> viewModel.updateState { it.copy(preAuthFailure = preAuth) }
            is ErrorResult2 -> viewModel.updateState { it.copy(preAuthFailure = null) }
        }

        // Without a selected method or a current order nothing is submitted, but the pre-auth
        // result is still stored.
        val method = viewModel.state.value.selectedPaymentMethod ?: return
        val orderId = viewModel.state.value.order.current?.id ?: return
        val currentState = viewModel.state.value
        val locale = currentState.selectedLocale
        // A logged-in user's email takes precedence over the entered one.
        val email = currentState.user?.email ?: currentState.email
        val documentIdentifier = viewModel.getDocumentIdentifier(currentState)
        val customerInfo = viewModel.buildCustomerInfo(currentState)
        val form = PaymentForm(
            orderId,
            email,
            documentIdentifier,
            customerInfo,
            true,
            locale,
            null,
        )
        val onComplete: suspend () -> Unit = {}
        // Only one payment job runs at a time
        viewModel.paymentJob?.cancel()
        // The save runs in viewModelScope, so it outlives this call until the next call cancels
        // it.
        viewModel.paymentJob = viewModel.viewModelScope.launch {
            viewModel.saveCard(form, method, onComplete)
        }
    }

    // ── Case 2: load payment methods ─────────────────────────────────────────

    private suspend fun case2() {
        delay(0.5.seconds)
        viewModel.updateState { it.copy(isLoading = true) }

        val request = PaymentMethodsRequest(input)
        val repository = viewModel.paymentMethodsUseCase.repository
        val result = withContext(repository.dispatcher) { repository.fetchPaymentMethods(request) }
        // Unavailable covers both other result types and accounts reported as not available.
        val nextState = if (result is AccountStatus && result.isAvailable) {
            Known(result.methods)
        } else {
            Unavailable
        }

        viewModel.updateState { it.copy(isLoading = false, paymentMethods = nextState) }
    }
}
