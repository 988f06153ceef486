package app.flow2

import app.data.orders.ConfigHolder
import app.data.orders.OrderLoadLambda
import app.mappers.toModel
import app.ui.OrderActionContinuation
import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderListCallback
import com.selbenor.android.sdk.common.api.callbacks.PricePointsCallback
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.result.ApiResult
import dto.ItemPriceReadDto
import dto.OrderDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import selbenor.ConsumeResultNotifier
import selbenor.OrderListResultNotifier
import selbenor.OrderResultNotifier
import selbenor.OrdersApiImpl
import selbenor.PricePointsApiImpl
import selbenor.PricePointsResultNotifier

/**
 * Suspending block of one of several kinds. [kind] selects the work to run,
 * [first], [second] and [third] hold its arguments.
 */
class SuspendTask(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val kind: Int,
) : suspend (Any?) -> Any? {

  /**
   * Any leading argument left out is null, so only kinds that never cast that argument can use
   * this constructor.
   */
  constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

  constructor(third: Any?, kind: Int) : this(null, null, third, kind)

  /**
   * This constructor always builds kind 15, the "Get items" call.
   */
  constructor(api: ConfigHolder, items: List<*>, locale: Locale?, continuation: Continuation<*>?) : this(api, items, locale, 15)

  /** The Java callers pass a trailing continuation, which a fresh task does not need. */
  constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, kind: Int) : this(first, second, third, kind)

  override suspend fun invoke(receiver: Any?): Any? {
    return when (kind) {
      8 -> {
        val result = (first as OrdersApiImpl).consume(second as String) as ApiResult<*>
        // The API call finishes here first, and the callback is then invoked with its result
        // inside Dispatchers.Main.
        withContext(Dispatchers.Main, notify(ConsumeResultNotifier(result, third as ConsumeCallback, null)))
        Unit
      }
      9 -> {
        val result = (first as OrdersApiImpl).get(second as String) as ApiResult<*>
        withContext(Dispatchers.Main, notify(OrderResultNotifier(result, third as OrderCallback, null)))
        Unit
      }
      10 -> {
        val api = (first as OrdersApiImpl).client
        // The list request runs in api.dispatcher, and its result is then handed to the callback in
        // Dispatchers.Main.
        val result = withContext(api.dispatcher, OrderLoadLambda(api, second as String, null, 1)) as ApiResult<*>
        withContext(Dispatchers.Main, notify(OrderListResultNotifier(result, third as OrderListCallback, null)))
        Unit
      }
      11 -> {
        val result = (first as PricePointsApiImpl).get(second as Locale?) as ApiResult<*>
        withContext(Dispatchers.Main, notify(PricePointsResultNotifier(result, third as PricePointsCallback, null)))
        Unit
      }
      15 -> {
        val api = first as ConfigHolder
        api.options.executeAndMap("Get items", OrderActionContinuation(api, second as List<*>, third as Locale?).returning<List<ItemPriceReadDto>>()) { items -> items.map { it.toModel() } }
      }
      16 -> {
        val api = first as ConfigHolder
        api.options.executeForUnit("Consume order", OrderActionContinuation(api, second as String, third as String, 3).returning<Unit>())
      }
      17 -> {
        val api = first as ConfigHolder
        api.options.executeAndMap("Update order", OrderActionContinuation(api, second as String, third as UpdateOrder, 4).returning<OrderDto>()) { it.toModel() }
      }
      else -> throw IllegalArgumentException("SuspendTask kind $kind")
    }
  }
}


/** The result notifiers are Java suspend lambdas; this gives one the type withContext takes. */
@Suppress("UNCHECKED_CAST")
internal fun notify(notifier: Any): suspend CoroutineScope.() -> Any? = notifier as suspend CoroutineScope.() -> Any?

/** An OrderActionContinuation kind answers with its Retrofit response. */
@Suppress("UNCHECKED_CAST")
internal fun <T> OrderActionContinuation.returning(): suspend () -> Response<T> = this as suspend () -> Response<T>
