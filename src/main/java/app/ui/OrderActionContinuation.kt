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

/** Suspend actions selected by [spec]. */
class OrderActionContinuation(
    private val target: Any?, private val input: Any?, private val extra: Any?,
    private val spec: Int
) : suspend () -> Any? {

    /**
     * Fixes spec at 2, so this instance only fetches items for the given ids and locale.
     */
    constructor(config: ConfigHolder, ids: List<*>, locale: Locale?) : this(config, ids, locale, 2)

    override suspend fun invoke(): Any? {
        // Each branch casts target, input and extra to its own types. Arguments that do not match
        // the spec throw ClassCastException.
        when (spec) {
            0 -> {
                val processing = extra as MutatePriority
                val block = input as PendingTask
                val collector = target as TimedState
                try {
                    // If the block runs past 1500 ms, withTimeout throws. The finally block still
                    // runs in that case.
                    withTimeout(1500L, TimeoutBlock(block, null))
                } finally {
                    // finish() is skipped only when the priority is PreventUserInput.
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
            2 -> {
                val api = (target as ConfigHolder).api
                // For example, [3, 7] becomes "3,7", and an empty list becomes "".
                val ids = (input as List<*>).joinToString(",")
                // A null locale passes null to getItems instead of a mapped value.
                val mapped = (extra as Locale?)?.let { CheckoutEncoder.mapLocale(it) }
                return api.getItems(ids, mapped, Platform.ANDROID)
            }
            3 -> {
                val api = (target as ConfigHolder).api
                return api.consumeOrder(input as String, extra as String)
            }
            else -> {
                val api = (target as ConfigHolder).api
                val orderId = input as String
                return api.updateOrder(orderId, UpdateOrderRequestDto((extra as UpdateOrder).country))
            }
        }
    }
}
