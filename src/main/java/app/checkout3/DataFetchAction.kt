/*
 * Runs one of three fetches chosen by kind. Kinds 0 and 1 send a create-order or price-points
 * request through the client's executeAndMap, passing a SuspendTaskImpl request and a toModel
 * mapping. Any other kind runs the unconsumed-orders call and hands its result to an
 * OrderListCallback on Dispatchers.Main. The secondary constructors fix or pass on the kind and
 * never keep the continuation.
 */
package app.checkout3

import app.data.orders.ConfigHolder
import app.flow2.notify
import app.mappers.toModel
import app.tasks.SuspendTaskImpl
import com.selbenor.android.sdk.common.api.callbacks.OrderListCallback
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.result.ApiResult
import dto.OrderDto
import dto.PricePointsResponseDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import selbenor.OrderListResultNotifierSecond
import selbenor.OrdersApiImpl

/**
 * The create-order and price-points calls, and the async unconsumed-orders call (kind 7), as the
 * suspend blocks that OrdersApiImpl and PricePointsApiImpl hand to their coroutines.
 */
@Suppress("UNCHECKED_CAST")
class DataFetchAction(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Sets kind to 0, and the CreateOrder becomes second, which is later handed to
     * SuspendTaskImpl.
     */
    constructor(client: ConfigHolder, createOrder: CreateOrder, continuation: Continuation<*>?) : this(client, createOrder, CREATE_ORDER)

    constructor(client: ConfigHolder, locale: Locale?, continuation: Continuation<*>?) : this(client, locale, PRICE_POINTS)

    /**
     * The kind should be neither 0 nor 1: those branches cast first to ConfigHolder, which throws
     * ClassCastException for an OrdersApiImpl.
     */
    constructor(api: OrdersApiImpl, callback: OrderListCallback, continuation: Continuation<*>?, kind: Int) : this(api, callback, kind)

    /**
     * The receiver is never read; which casts first and second face depends only on kind.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            CREATE_ORDER -> {
                val client = first as ConfigHolder
                client.options.executeAndMap("Create order", { SuspendTaskImpl(7, client, second).run() as Response<OrderDto> }) { it.toModel() }
            }
            PRICE_POINTS -> {
                val client = first as ConfigHolder
                // Any SuspendTaskImpl id past 7 runs its price-points branch.
                client.options.executeAndMap("Get price points", { SuspendTaskImpl(8, client, second).run() as Response<PricePointsResponseDto> }) { it.toModel() }
            }
            else -> {
                val result = (first as OrdersApiImpl).getUnconsumed() as ApiResult<*>
                // getUnconsumed runs in the caller's context, and the notify block that reaches
                // the callback runs on Dispatchers.Main before invoke returns Unit.
                withContext(Dispatchers.Main, notify(OrderListResultNotifierSecond(result, second as OrderListCallback, null)))
                Unit
            }
        }
    }

    private companion object {
        const val CREATE_ORDER = 0
        const val PRICE_POINTS = 1
    }
}
