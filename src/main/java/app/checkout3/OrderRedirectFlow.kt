package app.checkout3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.payment2.AccountStatus
import app.payment2.BinInfo
import app.payment2.CodeRequest
import app.payment2.ErrorResult2
import app.payment2.PaymentForm
import app.state.IdleState
import app.state.LoadingOperation
import app.state.UserExistsState
import auth.dto.LookupKeyDto

/**
 * A view-model job its caller launches; case 1 looks up the card's BIN, case 2 the player's account
 * by email. Case 0 of this R8-merged class is in OrderRedirectFlowOther.kt.
 */
internal class OrderRedirectFlow(
    private val viewModel: CheckoutViewModel,
    private val input: String,
    private val completion: Any?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            1 -> case1()
            2 -> case2()
            else -> throw IllegalArgumentException("OrderRedirectFlow case $caseIndex")
        }
    }

    // ── Case 1: look up the card's BIN, then calculate the payment again ─────

    private suspend fun case1() {
        // 500 ms, the same pause as case 2 takes.
        delay(500)
        viewModel.updateState { it.copy(binValidationState = it.binValidationState.copy(lastCheckedBin = input)) }

        val prefix = input.take(9)
        val repository = viewModel.paymentRepository
        val preAuth = withContext(repository.dispatcher) { repository.fetchPreAuth(prefix) }
        // Results other than these two leave the BIN result unchanged.
        when (preAuth) {
            is BinInfo -> viewModel.updateState { it.copy(binValidationState = it.binValidationState.copy(binInfo = preAuth)) }
            is ErrorResult2 -> viewModel.updateState { it.copy(binValidationState = it.binValidationState.copy(binInfo = null)) }
        }

        // Without a selected method or a current order nothing is submitted, but the BIN result
        // is still stored.
        val method = viewModel.state.value.selectedPaymentMethod ?: return
        val orderId = viewModel.state.value.orderState.order?.id ?: return
        val currentState = viewModel.state.value
        val locale = currentState.locale
        // A logged-in user's email takes precedence over the entered one.
        val email = currentState.user?.email ?: currentState.email
        val cardNumber = CheckoutViewModel.getCardNumber(currentState)
        val customerInfo = CheckoutViewModel.buildCustomerInfo(currentState)
        val form = PaymentForm(
            orderId = orderId,
            email = email,
            cardNumber = cardNumber,
            billingAddress = customerInfo,
            skipAddressValidation = true,
            locale = locale,
            save = null,
        )
        val onComplete: suspend () -> Unit = {}
        // Only one payment job runs at a time
        viewModel.selectionJob?.cancel()
        // The calculation runs in viewModelScope, so it outlives this call until the next call
        // cancels it.
        viewModel.selectionJob = viewModel.viewModelScope.launch {
            onComplete()
            viewModel.createPayment(form, method)
        }
    }

    // ── Case 2: look up the player's account by the email typed ──────────────

    private suspend fun case2() {
        delay(0.5.seconds)
        viewModel.updateState { it.copy(lookupUserState = LoadingOperation.INSTANCE) }

        val request = CodeRequest(LookupKeyDto.EMAIL, input)
        val repository = viewModel.users
        val result = withContext(viewModel.dispatcher) { repository.lookupAccount(request) }
        // Idle covers both other result types and emails that have no account.
        val nextState = if (result is AccountStatus && result.exists) {
            UserExistsState(result.emailVerified)
        } else {
            IdleState.INSTANCE
        }

        viewModel.updateState { it.copy(lookupUserState = nextState) }
    }
}
