package com.selbenor.example

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.pribezo.shooter.galaxy.attack.gaasdebugreport.DebugReportShare
import com.selbenor.android.sdk.browser.unity.api.BrowserUnity
import com.selbenor.android.sdk.checkout.ui.unity.api.SelbenorUnity
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback
import com.selbenor.android.sdk.common.api.callbacks.ItemsCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderListCallback
import com.selbenor.android.sdk.common.api.callbacks.PricePointsCallback
import com.selbenor.android.sdk.common.api.models.SelbenorConfig
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.item.Item
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.models.pricepoint.PricePointsResponse
import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.android.sdk.logging.api.LogLevel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.robolectric.Shadows.shadowOf
import registry.SelbenorRegistry

/**
 * The host app's part: creates the SDK with the key and instance name given as its first two
 * arguments, then makes the calls that the other arguments name, printing what each returns.
 */
class ExampleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = ArrayDeque(intent.getStringArrayExtra(EXTRA_ARGS).orEmpty().toList())
        val apiKey = args.removeFirst()
        val instanceName = args.removeFirst()
        // The Unity checkout bridge makes its instance from config JSON under the same name; a second
        // instance of that name would replace the first, so the other calls use the bridge's instance.
        val unity = SelbenorUnity(this, buildJsonObject { put("apiKey", apiKey); put("logLevel", "DEBUG"); put("instanceName", instanceName) }.toString())
        unity.addCheckoutResultListener(CheckoutPrinter())
        var sdk: Selbenor = SelbenorRegistry.getInstance(instanceName).also { println("config -> ${it.config}\ncreate -> $it") }
        while (args.isNotEmpty()) {
            val call = args.removeFirst()
            val result = runCatching {
                when (call) {
                    "create" -> create(apiKey, args.removeFirst()).also { sdk = it }
                    "lookup" -> SelbenorRegistry.getInstance(args.removeFirst())
                    "player" -> sdk.setPlayerId(args.removeFirst())
                    "clear" -> sdk.clearPlayerId()
                    "dispose" -> sdk.dispose()
                    "items" -> runBlocking { sdk.items.get(args.removeFirst().split(","), locale(args)) }
                    "itemsAsync" -> sdk.items.getAsync(args.removeFirst().split(","), locale(args)!!, Printer(call))
                    "prices" -> runBlocking { sdk.pricePoints.get(locale(args)) }
                    "pricesAsync" -> sdk.pricePoints.getAsync(locale(args)!!, Printer(call))
                    "order" -> runBlocking { sdk.orders.create(createOrder(args)) }.also { if (it is ApiResult.Success) lastOrderId = it.value.id }
                    "get" -> runBlocking { sdk.orders.get(orderId(args)) }
                    "getAsync" -> sdk.orders.getAsync(orderId(args), Printer(call))
                    "update" -> runBlocking { sdk.orders.update(orderId(args), UpdateOrder(args.removeFirst())) }
                    "consume" -> runBlocking { sdk.orders.consume(orderId(args)) }
                    "consumeFor" -> runBlocking { sdk.orders.consume(orderId(args), args.removeFirst()) }
                    "consumeAsync" -> sdk.orders.consumeAsync(orderId(args), Printer(call))
                    "consumeForAsync" -> sdk.orders.consumeAsync(orderId(args), args.removeFirst(), Printer(call))
                    "unconsumed" -> runBlocking { sdk.orders.getUnconsumed() }
                    "unconsumedFor" -> runBlocking { sdk.orders.getUnconsumed(args.removeFirst()) }
                    "unconsumedAsync" -> sdk.orders.getUnconsumedAsync(listPrinter(call))
                    "unconsumedForAsync" -> sdk.orders.getUnconsumedAsync(args.removeFirst(), listPrinter(call))
                    "export" -> DebugReportShare.exportReportFileToDownloads(this, args.removeFirst(), args.removeFirst())
                    "share" -> DebugReportShare.shareReportFiles(this, args.removeFirst().split(",").toTypedArray(), args.removeFirst(), "Debug report", "Report attached", "Share report")
                    // Counted after the call: an answer given during the call (bad input) has counted down already.
                    "checkout" -> checkoutJson(args).also { unity.startCheckout(this, it); pending.incrementAndGet() }
                    "present" -> orderId(args).also { unity.presentCheckout(this, it); pending.incrementAndGet() }
                    "browser" -> BrowserUnity.launch(this, args.removeFirst()) + " " + shadowOf(this).nextStartedActivity
                    // The checkout screen, driven as a player would; '_' in a text stands for a space.
                    "screen" -> awaitAnswers().let { screen.screen(args.removeFirst()) }
                    "click" -> awaitAnswers().let { screen.click(words(args)) }
                    "type" -> awaitAnswers().let { screen.type(words(args), words(args)) }
                    "back" -> awaitAnswers().let { screen.back() }
                    // The sign-in stand-in prints each login session's code; this types the last one.
                    "code" -> awaitAnswers().let { screen.typeCode(ExampleMain.loginCodes.last(), settle = true) }
                    "paypal-return" -> awaitAnswers().let { screen.paypalReturn(args.removeFirst()) }
                    else -> error("unknown call '$call'")
                }
            }
            println("$call -> " + result.fold({ it.toString() }, { "error: $it" }))
        }
    }

    /** Prints what a call starts: the share chooser's inner intent and stream URIs, or the checkout's config. */
    override fun startActivity(intent: Intent) {
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        println("started -> $intent " + (inner?.let { "${it.action} ${it.extras?.get(Intent.EXTRA_STREAM)}" } ?: intent.extras?.get("checkout_config")))
        super.startActivity(intent)
    }

    /** A locale argument: its wire name (en, pt-BR, ...), or "-" for none. */
    private fun locale(args: ArrayDeque<String>): Locale? =
        args.removeFirst().takeIf { it != "-" }?.let { name -> Locale.entries.first { it.name == name.uppercase().replace('-', '_') } }

    /** An order id argument; "last" is the order that the last "order" call created. */
    private fun orderId(args: ArrayDeque<String>): String = args.removeFirst().let { if (it == "last") lastOrderId!! else it }

    /** "order SKU[:QUANTITY],... PLAYER LOCALE|-" */
    private fun createOrder(args: ArrayDeque<String>): CreateOrder {
        val items = args.removeFirst().split(",").map { CreateOrderItem(it.substringBefore(':'), quantity = it.substringAfter(':', "1").toInt()) }
        return CreateOrder(playerId = args.removeFirst(), items = items, locale = locale(args))
    }

    /** "checkout SKU[:QUANTITY],... PLAYER|- LOCALE|-": the checkout params as the Unity JSON. */
    private fun checkoutJson(args: ArrayDeque<String>): String {
        val items = args.removeFirst().split(",")
        val playerId = args.removeFirst().takeIf { it != "-" }
        val locale = args.removeFirst().takeIf { it != "-" }
        return buildJsonObject {
            putJsonArray("items") { items.forEach { item -> addJsonObject { put("sku", item.substringBefore(':')); put("quantity", item.substringAfter(':', "1").toInt()) } } }
            playerId?.let { put("playerId", it) }
            locale?.let { put("locale", it) }
        }.toString()
    }

    /** Prints what the checkout bridge tells its listener: an order id or the error JSON. */
    private inner class CheckoutPrinter : SelbenorUnity.CheckoutResultListener {
        override fun onSuccess(orderId: String) = println("checkout (listener) -> $orderId").also { pending.decrementAndGet() }
        override fun onError(errorJson: String) = println("checkout (listener) -> $errorJson").also { pending.decrementAndGet() }
    }

    /** Prints what an async call hands its callback, on the main thread. */
    private inner class Printer(private val call: String) : ItemsCallback, PricePointsCallback, OrderCallback, ConsumeCallback {
        init { pending.incrementAndGet() }

        fun done(result: Any) = println("$call (callback) -> $result").also { pending.decrementAndGet() }

        override fun onSuccess(result: List<Item>) = done(result)
        override fun onSuccess(result: PricePointsResponse) = done(result)
        override fun onSuccess(result: Order) = done(result)
        override fun onSuccess() = done("consumed")
        override fun onError(error: ApiError) = done(error)
    }

    /** OrderListCallback's onSuccess has the same JVM signature as ItemsCallback's, so it has its own printer. */
    private fun listPrinter(call: String): OrderListCallback = Printer(call).let { printer ->
        object : OrderListCallback {
            override fun onSuccess(result: List<String>) = printer.done(result)
            override fun onError(error: ApiError) = printer.done(error)
        }
    }

    private fun create(apiKey: String, instanceName: String): Selbenor {
        val config = SelbenorConfig.Builder(this, apiKey)
            .logLevel(LogLevel.DEBUG)
            .instanceName(instanceName)
            .build()
        println("config -> $config")
        return Selbenor.create(config).also { println("create -> $it") }
    }

    private var lastOrderId: String? = null

    private val screen = CheckoutScreenDriver(this)

    private fun words(args: ArrayDeque<String>) = args.removeFirst().replace('_', ' ')

    /** Runs the main looper until the calls made so far have answered, so the screen they open is there. */
    private fun awaitAnswers() {
        val deadline = System.currentTimeMillis() + 30_000
        while (pending.get() > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    companion object {
        const val EXTRA_ARGS = "args"

        /** Async calls whose callback, and checkout calls whose listener answer, has not come yet. */
        val pending = AtomicInteger()
    }
}
