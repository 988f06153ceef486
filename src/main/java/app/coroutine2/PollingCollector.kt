/*
 * Polls a payment lookup for one key every ten seconds, for at most three minutes. Each result is
 * turned into a CheckoutState and emitted. Lookups run on the second context of the Wrapper held
 * by the interceptor.
 */
package app.coroutine2

import app.core.Wrapper
import app.payment2.BillingError
import app.payment2.PaymentFailure
import app.payment2.PaymentSuccess
import app.runtime.SuspendLookup
import app.shared.RequestInterceptor
import app.state.CheckoutState
import app.state.ErrorState2
import app.utils2.toPaymentState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PollingCollector(
    private val holder: RequestInterceptor,
    private val key: String,
) {

    suspend fun collect(collector: FlowCollector<CheckoutState>) {
        val start = System.nanoTime()
        // three minutes, in nanoseconds
        val window = 180_000_000_000L

        if (System.nanoTime() - start >= window) return

        var lookup = lookup()
        while (true) {
            // A success emits only when toPaymentState gives non-null. A failure emits only when
            // its error is a BillingError. Any other result type throws.
            when (lookup) {
                is PaymentSuccess -> {
                    lookup.payment.toPaymentState()?.let { collector.emit(it) }
                }

                is PaymentFailure -> {
                    (lookup.error as? BillingError)?.let { collector.emit(ErrorState2(it)) }
                }

                else -> throw NoWhenBranchMatchedException()
            }

            delay(10_000L)
            // The deadline is checked after each 10 s delay. The first lookup is at 0 s, and after
            // 18 delays at least 180 s have passed, so at most 18 lookups run.
            if (System.nanoTime() - start >= window) return
            lookup = lookup()
        }
    }

    /**
     * If holder.wrapper is not a Wrapper, this cast throws.
     */
    private suspend fun lookup() =
        (holder.wrapper as Wrapper).let { session ->
            withContext(session.second) { app.runtime.SuspendLookup(key, emitErrorAnalytics = false) }
        }
}
