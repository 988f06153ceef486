package app.data.orders

import app.retry.RetryPolicy
import kotlinx.coroutines.CoroutineScope

class OrderLoadLambda(
    private val service: ConfigHolder,
    private val orderId: String,
    private val variant: Int,
) {
    // Variant 0 loads a single order, any other variant the unconsumed orders.
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            // Only the single-order load maps its result and passes RetryPolicy(5); the
            // unconsumed-orders path below does neither.
            0 -> service.options.executeAndMap(
                "Get order",
                { service.config.getOrder(orderId) },
                RetryPolicy(5)
            )
            else -> service.options.execute(
                "Get unconsumed orders",
                { service.config.getUnconsumedOrders(orderId) }
            )
        }
    }
}
