package app.data.orders

import app.mappers.toModel
import dto.OrderDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class OrderLoadLambda(
    private val service: ConfigHolder,
    private val orderId: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    constructor(service: ConfigHolder, orderId: String, continuation: Continuation<*>?, variant: Int) : this(service, orderId, variant)

    // Variant 0 loads a single order, any other variant the unconsumed orders.
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            // Only the single-order load maps its result to an Order; the
            // unconsumed-orders path below does neither.
            0 -> service.options.executeAndMap(
                "Get order",
                { service.config.getOrder(orderId) },
                OrderDto::toModel
            )
            else -> service.options.execute(
                "Get unconsumed orders",
                { service.config.getUnconsumedOrders(orderId) }
            )
        }
    }
}
