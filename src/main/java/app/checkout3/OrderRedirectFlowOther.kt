/*
 * Case 0 (the redirect events of the latest state) of the R8-merged OrderRedirectFlow, moved here
 * verbatim; cases 1 and 2, the card's BIN look-up and the account look-up by email, are built in
 * OrderRedirectFlow.kt. Not built.
 */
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
}
