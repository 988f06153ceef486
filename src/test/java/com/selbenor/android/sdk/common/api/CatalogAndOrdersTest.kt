package com.selbenor.android.sdk.common.api

import android.os.Looper
import backend.BackendStandIn
import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback
import com.selbenor.android.sdk.common.api.callbacks.ItemsCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderListCallback
import com.selbenor.android.sdk.common.api.callbacks.PricePointsCallback
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.item.Item
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.models.pricepoint.PricePointsResponse
import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.common.api.result.ApiResult
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registry.SelbenorRegistry

/** The catalog and order calls through the SDK's own classes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CatalogAndOrdersTest {
    private val backend = BackendStandIn("test-key")
    private lateinit var sdk: Selbenor

    @Before
    fun start() {
        System.setProperty("selbenor.api.baseUrl", backend.start())
        sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
    }

    @After
    fun stop() {
        sdk.dispose()
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    /**
     * The cast fails with ClassCastException when the result is the other branch, which ends the
     * test at once.
     */
    private fun <T> ApiResult<T>.value(): T = (this as ApiResult.Success<T>).value

    private fun ApiResult<*>.error(): ApiError = (this as ApiResult.Failure).error

    /** Runs an async call and the main looper until its callback has answered. */
    private fun <T> callback(start: (answer: (Any) -> Unit) -> Unit): T {
        var answer: Any? = null
        // The answer lambda records whatever the callback passes, the success value or an
        // ApiError.
        start { answer = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // T is erased, so an ApiError answer passes this cast unchecked and fails only where the
        // caller uses it as T, as in async.single().
        @Suppress("UNCHECKED_CAST")
        return answer as T
    }

    @Test
    fun itemsWithAndWithoutLocale() = runBlocking {
        val items = sdk.items.get(listOf("gems_100", "no_ads")).value()
        // Items come back in the order their skus were requested.
        assertEquals(listOf("gems_100", "no_ads"), items.map { it.sku })
        assertEquals(BigInteger.valueOf(199), items[0].price.amount)
        val local = sdk.items.get(listOf("gems_100"), Locale.PT_BR).value().single()
        // With PT_BR the display string uses a decimal comma, so the amount 199 shows as 1,99.
        assertTrue(local.price.display.contains("1,99"))
        val async = callback<List<Item>> { answer ->
            sdk.items.getAsync(listOf("gems_500"), Locale.EN, object : ItemsCallback {
                override fun onSuccess(result: List<Item>) = answer(result)
                override fun onError(error: ApiError) = answer(error)
            })
        }
        assertEquals("gems_500", async.single().sku)
    }

    @Test
    fun pricePointsWithAndWithoutLocale() = runBlocking {
        // Without a locale, the price context's local currency is USD.
        assertEquals("USD", sdk.pricePoints.get().value().context.localCurrency)
        val async = callback<PricePointsResponse> { answer ->
            sdk.pricePoints.getAsync(Locale.DE, object : PricePointsCallback {
                override fun onSuccess(result: PricePointsResponse) = answer(result)
                override fun onError(error: ApiError) = answer(error)
            })
        }
        assertEquals("DE", async.context.country)
        assertEquals("EUR", async.context.localCurrency)
    }

    @Test
    fun orderIsCreatedReadUpdatedAndConsumed() = runBlocking {
        sdk.setPlayerId("p1")
        val created = sdk.orders.create(
            CreateOrder("p1", listOf(CreateOrderItem("gems_100", quantity = 3), CreateOrderItem("no_ads")), metadata = mapOf("level" to "7"), locale = Locale.EN),
        ).value()
        // Three gems_100 at 199 plus one no_ads at 299: 597 + 299 = 896.
        assertEquals(BigInteger.valueOf(3 * 199 + 299), created.amount)
        // Reading the order back gives an Order equal, under Order's equals, to the one create
        // returned.
        assertEquals(created, sdk.orders.get(created.id).value())
        val async = callback<Order> { answer ->
            sdk.orders.getAsync(created.id, object : OrderCallback {
                override fun onSuccess(result: Order) = answer(result)
                override fun onError(error: ApiError) = answer(error)
            })
        }
        assertEquals(created.id, async.id)
        assertEquals("DE", sdk.orders.update(created.id, UpdateOrder("DE")).value().country)
        // With no player argument, getUnconsumed uses the id stored by setPlayerId, p1.
        assertEquals(listOf(created.id), sdk.orders.getUnconsumed().value())
        assertEquals(Unit, sdk.orders.consume(created.id).value())
        assertEquals(emptyList<String>(), sdk.orders.getUnconsumed("p1").value())
        // Consuming the same order a second time fails with Conflict.
        assertTrue(sdk.orders.consume(created.id, "p1").error() is ApiError.Conflict)
    }

    @Test
    fun asyncConsumeAndUnconsumedWithStoredAndExplicitPlayer() {
        sdk.setPlayerId("p1")
        val id = runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))).value().id }
        // The local helpers pick the overload: null uses the stored player id, and any other value
        // is passed explicitly.
        fun unconsumed(playerId: String?) = callback<List<String>> { answer ->
            val cb = object : OrderListCallback {
                override fun onSuccess(result: List<String>) = answer(result)
                override fun onError(error: ApiError) = answer(error)
            }
            if (playerId == null) sdk.orders.getUnconsumedAsync(cb) else sdk.orders.getUnconsumedAsync(playerId, cb)
        }
        fun consume(playerId: String?) = callback<Any> { answer ->
            val cb = object : ConsumeCallback {
                override fun onSuccess() = answer("consumed")
                override fun onError(error: ApiError) = answer(error)
            }
            if (playerId == null) sdk.orders.consumeAsync(id, cb) else sdk.orders.consumeAsync(id, playerId, cb)
        }
        assertEquals(listOf(id), unconsumed(null))
        // Consuming p1's order as p2 fails with NotAuthorized and leaves the order unconsumed, so
        // the next consume still succeeds.
        assertTrue(consume("p2") is ApiError.NotAuthorized)
        assertEquals("consumed", consume(null))
        assertEquals(emptyList<String>(), unconsumed("p1"))
    }

    @Test
    fun withoutStoredPlayerIdConsumeAndUnconsumedFailBeforeAnyCall() = runBlocking {
        // The server stops first, so any request that went out would fail with Network; getting
        // PlayerIdNotSet shows these two calls failed before sending.
        backend.stop()
        assertEquals(ApiError.PlayerIdNotSet, sdk.orders.consume("any").error())
        assertEquals(ApiError.PlayerIdNotSet, sdk.orders.getUnconsumed().error())
        // The same calls with an explicit player id do go out, and meet the stopped server.
        assertTrue(sdk.orders.consume("any", "p1").error() is ApiError.Network)
    }

    @Test
    fun backendErrorsBecomeTheirApiErrors() = runBlocking {
        assertTrue(sdk.items.get(listOf("unknown_sku")).error() is ApiError.NotFound)
        assertTrue(sdk.orders.get("missing").error() is ApiError.NotFound)
        val invalid = sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("unknown_sku")))).error() as ApiError.Validation
        assertEquals(listOf("body", "items", "0", "sku"), invalid.errors.single().location)
        val wrongKey = Selbenor(RuntimeEnvironment.getApplication(), "wrong-key") { instanceName = "other" }
        assertTrue(wrongKey.pricePoints.get().error() is ApiError.NotAuthenticated)
        wrongKey.dispose()
    }
}
