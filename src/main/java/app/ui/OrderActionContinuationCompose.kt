/*
 * Runs one of two suspend continuations chosen by spec, casting the three captured values to the
 * types that branch needs. Branch 0 runs a pending task under a 1500 ms timeout and then, in a
 * finally block, finishes the timed state unless the priority is PreventUserInput. Branch 1 sends
 * input to a flow sender, then observes a value source built on that same sender. Any other spec
 * returns null rather than Unit.
 */
package app.ui

import androidx.compose.foundation.MutatePriority
import app.checkout.CheckoutEncoder
import app.data.orders.ConfigHolder
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import dto.Platform
import dto.UpdateOrderRequestDto
import kotlinx.coroutines.withTimeout
import shared.ValueSource
import shared.observe
import state.FlowSender
import tasks.PendingTask
import tasks.StateHolder
import tasks.TimeoutBlock
/**
 * Kinds 0 and 1 of the R8-merged OrderActionContinuation, which belong to the checkout's Compose
 * and flow code; app/ui/OrderActionContinuation.kt keeps the order calls. Not built yet (see
 * README).
 */
class OrderActionContinuationCompose(
    private val target: Any?, private val input: Any?, private val extra: Any?,
    private val spec: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (spec) {
            0 -> {
                val processing = extra as MutatePriority
                val block = input as PendingTask
                val collector = target as TimedState
                try {
                    // On timeout withTimeout throws, the finally block still runs, and the
                    // exception then leaves invoke.
                    withTimeout(1500L, TimeoutBlock(block, null))
                } finally {
                    if (processing != MutatePriority.PreventUserInput) collector.finish()
                }
                return Unit
            }
            1 -> {
                val flowSender = target as FlowSender
                val accept = ValueSource(flowSender)
                flowSender.update(input)
                observe(
                    accept,
                    StateHolder(extra as jn.o_2, flowSender, null)
                )
                return Unit
            }
            else -> return null
        }
    }
}
