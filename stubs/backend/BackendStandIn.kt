// Stand-in for the SDK's backends, which cannot be had here. One loopback server serves:
// - the order backend behind app/billing/api/OrderApi.kt (sdk/v1/..., base URL
//   https://api.checkout.example/): its seven routes, from the catalog in stubs/backend/catalog.json,
//   with orders in memory. Orders don't wait for a payment: every order not yet consumed counts as
//   unconsumed.
// - the checkout's payments service, a billing service (api/payment/PaymentApi.kt: ps/..., wh/...;
//   base URL https://pay-api.payments.example/): payment methods, totals, BIN data and payment
//   records computed from the request, the "payments" tables of catalog.json and the stored orders.
//   It answers every payment as not paid (declined or failed); PayPal payments wait for a capture,
//   which is declined too. [paymentsSucceed] is the only way to a paid outcome: only test code sets it.
// - the sign-in service (api/payment/UserApi.kt: api/v1/users/..., api/v1/auth/...; base URL
//   https://my-api.payments.example/), a plain one that lets the code run: users in memory, and the
//   one-time code of each login session printed on stdout as
//   "backend: login code for session <id> is <code>".
// - the payment-events socket (events/{userId}): each payment of a user's orders that is recorded or
//   changes state is sent to that user's open sockets as {"type", "order_id"}.
// - the pictures its answers name (items' images, methods' logos): the catalog's relative paths,
//   answered at this server's address from the placeholder PNG files in stubs/backend/img/.
// okhttp's MockWebServer is the server, as it answers WebSocket upgrades.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.URLDecoder
import java.text.NumberFormat
import java.time.YearMonth
import java.util.Currency
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class BackendStandIn(private val apiKey: String, catalog: File = File("stubs/backend/catalog.json")) {
    private class HttpError(val status: Int, val body: JsonElement) : Exception()
    private class Order(
        val id: String, val playerId: String, var country: String, val items: List<JsonObject>,
        val amount: Long, val currency: String, val minorUnit: Int, var consumed: Boolean = false,
        val redirectSettings: JsonElement? = null,
    )
    private class User(val id: String, val email: String, var phone: String?, val fullName: String?) {
        var emailVerified = false
        var phoneVerified = false
    }
    private class Login(val userId: String, val code: String, val byPhone: Boolean, val phone: String?)
    private class SavedOption(val id: String, val userId: String, val method: JsonObject, val data: JsonObject, val billing: JsonElement) {
        var isDefault = false
        var isVerified = false
    }

    private val data = Json.parseToJsonElement(catalog.readText()).jsonObject
    private val files = catalog.absoluteFile.parentFile
    private var baseUrl = ""
    private val items = data["items"]!!.jsonArray.map { it.jsonObject }.associateBy { it.str("sku")!! }
    private val locales = data["locales"]!!.jsonObject // keys are lower case tags: "en", "pt-br", "zh-hant"
    private val orders = LinkedHashMap<String, Order>()
    private val pay = data["payments"]!!.jsonObject
    private val methods = pay["methods"]!!.jsonArray.map { it.jsonObject }
    private val countries = pay["countries"]!!.jsonObject
    private val payments = LinkedHashMap<String, JsonObject>() // by payment id
    private val lastPayment = HashMap<String, String>() // order id -> payment id
    private val options = ArrayList<SavedOption>()
    private val users = LinkedHashMap<String, User>()
    private val logins = HashMap<String, Login>()
    private val tokens = HashMap<String, Pair<String, Long>>() // token -> user id, expiry (epoch seconds)
    private val sockets = ConcurrentHashMap<WebSocket, String>() // open events socket -> user id
    private var server: MockWebServer? = null

    /** Test hook: true makes payments (submit, pay by token, PayPal capture) end paid. Only test code sets it. */
    @Volatile var paymentsSucceed = false

    /** Test hook: the one-time code of a login session, as the log line gives it. Only test code reads it. */
    fun loginCode(sessionId: String): String? = logins[sessionId]?.code

    /** Binds a free port on the loopback address and returns the base URL, ending with '/'. */
    fun start(): String {
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        s.start(InetAddress.getLoopbackAddress(), 0)
        server = s
        baseUrl = "http://localhost:${s.port}/"
        return baseUrl
    }

    fun stop() {
        server?.shutdown()
        server = null
    }

    @Synchronized
    private fun handle(ex: RecordedRequest): MockResponse {
        val path = ex.requestUrl!!.encodedPath.trimEnd('/')
        val (status, body) = try {
            when {
                path.startsWith("/events/") -> return events(path.removePrefix("/events/"))
                path.startsWith("/img/") -> return picture(path.drop(1))
                path == "/ps" || path.startsWith("/ps/") || path.startsWith("/wh/") -> paymentRoute(ex, path.drop(1).split('/'))
                path.startsWith("/api/v1/") -> userRoute(ex, path.removePrefix("/api/v1/").split('/'))
                else -> {
                    if (ex.getHeader("Authorization") != "Bearer $apiKey") fail(401, "Invalid or missing API key")
                    route(ex)
                }
            }
        } catch (e: HttpError) {
            e.status to e.body
        } catch (e: Exception) {
            500 to detail("Internal error: $e")
        }
        val response = MockResponse().setResponseCode(status)
        return if (body == null) response else response.setHeader("Content-Type", "application/json").setBody(body.toString())
    }

    /** A placeholder picture of stubs/backend/img/ by its catalog path. */
    private fun picture(path: String): MockResponse {
        val file = File(files, path).takeIf { it.isFile } ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(file.readBytes()))
    }

    /** The address of a catalog picture at this server. */
    private fun asset(path: String?) = path?.let { baseUrl + it }

    /** Accepts the events socket of [userId] and keeps it while it is open. */
    private fun events(userId: String) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets[webSocket] = userId
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }
    })

    /** Tells the sockets of the user of [payment]'s order that the payment was recorded or changed. */
    private fun sendEvent(payment: JsonObject) {
        val message = buildJsonObject {
            put("type", "payment_" + payment.str("status"))
            put("order_id", payment.str("order_id"))
        }.toString()
        val userId = orders[payment.str("order_id")]?.playerId
        sockets.filterValues { it == userId }.keys.forEach { it.send(message) }
    }

    private fun route(ex: RecordedRequest): Pair<Int, JsonElement?> {
        val path = ex.requestUrl!!.encodedPath.trimEnd('/')
        if (!path.startsWith("/sdk/v1/")) fail(404, "Not Found")
        val seg = path.removePrefix("/sdk/v1/").split('/')
        val q = query(ex)
        val m = ex.method
        return when {
            m == "GET" && seg == listOf("items") -> 200 to getItems(q)
            m == "GET" && seg == listOf("price_points") -> 200 to getPricePoints(q)
            m == "POST" && seg == listOf("orders") -> 200 to createOrder(body(ex))
            m == "GET" && seg == listOf("orders", "unconsumed") -> {
                val player = q["player_id"]?.takeIf { it.isNotBlank() } ?: invalid(listOf("query", "player_id"), "Field required", "missing")
                200 to JsonArray(orders.values.filter { it.playerId == player && !it.consumed }.map { JsonPrimitive(it.id) })
            }
            m == "GET" && seg.size == 2 && seg[0] == "orders" -> 200 to order(seg[1]).json()
            m == "PATCH" && seg.size == 2 && seg[0] == "orders" -> {
                val order = order(seg[1])
                val country = body(ex).str("country")
                if (country == null || !country.matches(Regex("[A-Za-z]{2}"))) {
                    invalid(listOf("body", "country"), "A two-letter country code is required", "value_error")
                }
                order.country = country.uppercase()
                200 to order.json()
            }
            m == "POST" && seg.size == 3 && seg[0] == "orders" && seg[2] == "consume" -> {
                val order = order(seg[1])
                val player = q["player_id"]?.takeIf { it.isNotBlank() } ?: invalid(listOf("query", "player_id"), "Field required", "missing")
                if (player != order.playerId) fail(403, "Order ${order.id} belongs to another player")
                if (order.consumed) fail(409, "Order ${order.id} is already consumed")
                order.consumed = true
                204 to null
            }
            else -> fail(404, "Not Found")
        }
    }

    private fun getItems(q: Map<String, String>): JsonElement {
        val skus = q["skus"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (skus.isEmpty()) invalid(listOf("query", "skus"), "Field required", "missing")
        val lc = locale(q["locale"], listOf("query", "locale")).first
        checkEnum(q["platform"], PLATFORMS, listOf("query", "platform"))
        return JsonArray(skus.map { sku ->
            val item = items[sku] ?: fail(404, "Unknown SKU: $sku")
            val currency = item.str("currency")!!
            buildJsonObject {
                put("sku", sku)
                put("name", item.str("name"))
                put("description", item.str("description"))
                put("price", price(item["price"]!!.jsonPrimitive.long, item.int("price_minor_unit"), currency, lc))
                put("image_url", asset(item.str("image_url")))
                put("quantity", 1)
                put("is_stackable", item["is_stackable"]!!.jsonPrimitive.boolean)
                put("is_currency", item["is_currency"]!!.jsonPrimitive.boolean)
            }
        })
    }

    private fun getPricePoints(q: Map<String, String>): JsonElement {
        val (lc, loc) = locale(q["locale"], listOf("query", "locale"))
        checkEnum(q["platform"], PLATFORMS, listOf("query", "platform"))
        val base = data.str("base_currency")!!
        val local = loc.str("currency")!!
        val rate = BigDecimal(loc["rate"]!!.jsonPrimitive.content)
        return buildJsonObject {
            put("context", buildJsonObject {
                put("country", loc.str("country"))
                put("base_currency", base)
                put("local_currency", local)
            })
            putJsonArray("price_points") {
                for (pp in data["price_points"]!!.jsonArray.map { it.jsonObject }) addJsonObject {
                    val baseMinor = pp["base_price"]!!.jsonPrimitive.long
                    val localDecimal = BigDecimal.valueOf(baseMinor, digits(base)).multiply(rate)
                        .setScale(digits(local), RoundingMode.HALF_UP)
                    put("id", pp.str("id"))
                    put("base_price", price(baseMinor, digits(base)))
                    put("local_price", price(localDecimal.unscaledValue().toLong(), digits(local), local, lc, withCurrency = false))
                }
            }
        }
    }

    private fun createOrder(b: JsonObject): JsonElement {
        val player = b.str("player_id")?.takeIf { it.isNotBlank() } ?: invalid(listOf("body", "player_id"), "Field required", "missing")
        val req = (b["items"] as? JsonArray)?.takeIf { it.isNotEmpty() }
            ?: invalid(listOf("body", "items"), "At least one item is required", "missing")
        val loc = locale(b.str("locale"), listOf("body", "locale")).second
        checkEnum(b.str("platform"), PLATFORMS, listOf("body", "platform"))
        checkEnum((b["redirect_settings"] as? JsonObject)?.str("mode"), REDIRECT_MODES, listOf("body", "redirect_settings", "mode"))
        checkEnum((b["ui_settings"] as? JsonObject)?.str("mode"), THEME_MODES, listOf("body", "ui_settings", "mode"))
        val lines = req.mapIndexed { i, e ->
            val r = e.jsonObject
            val item = items[r.str("sku")] ?: invalid(listOf("body", "items", i, "sku"), "Unknown SKU: ${r.str("sku")}", "value_error")
            val qty = r["quantity"]?.jsonPrimitive?.intOrNull ?: 1
            if (qty < 1) invalid(listOf("body", "items", i, "quantity"), "Quantity must be at least 1", "greater_than_equal")
            if (item.str("currency") != items[req[0].jsonObject.str("sku")]?.str("currency")) {
                invalid(listOf("body", "items", i, "sku"), "All items must share one currency", "value_error")
            }
            buildJsonObject {
                put("sku", item.str("sku"))
                put("name", r.str("name") ?: item.str("name"))
                put("description", r.str("description") ?: item.str("description"))
                put("price", item["price"]!!.jsonPrimitive.content)
                put("currency", item.str("currency"))
                put("image_url", r.str("image_url") ?: asset(item.str("image_url")))
                put("quantity", qty)
                put("price_minor_unit", item.int("price_minor_unit"))
            }
        }
        val amount = lines.sumOf { it.str("price")!!.toLong() * it.int("quantity") }
        val id = "ord_" + UUID.randomUUID().toString().replace("-", "").take(16)
        val order = Order(id, player, loc.str("country")!!, lines, amount, lines[0].str("currency")!!, lines[0].int("price_minor_unit"),
            redirectSettings = b["redirect_settings"] as? JsonObject)
        orders[id] = order
        return order.json()
    }

    private fun Order.json() = buildJsonObject {
        put("id", id)
        put("user_id", playerId)
        put("country", country)
        put("items", JsonArray(items))
        put("amount", amount.toString())
        put("currency", currency)
        put("subtotal", amount.toString())
        put("total", amount.toString())
        put("price_minor_unit", minorUnit)
        put("sandbox", true)
        put("checkout_url", "https://checkout.example/pay/$id")
        put("country_locked", false)
        redirectSettings?.let { put("redirect_settings", it) }
    }

    private fun order(id: String) = orders[id] ?: fail(404, "Order $id not found")

    // Payments (api/payment/PaymentApi.kt, Gson): a billing service that answers every payment as not paid.

    private fun paymentRoute(ex: RecordedRequest, seg: List<String>): Pair<Int, JsonElement?> {
        val m = ex.method
        return when {
            m == "GET" && seg == listOf("ps") -> {
                val order = payOrder(query(ex)["order_id"])
                val offered = offered(order.country)
                200 to result(buildJsonObject {
                    put("payment_methods", JsonArray(methods.filter { it.str("name") in offered }.map { method ->
                        JsonObject(method.fields() + listOfNotNull(method["credentials"]?.let { "credentials" to it }))
                    }))
                    put("display_tabs", country(order.country).int("display_tabs"))
                })
            }
            m == "GET" && seg.size == 5 && seg[0] == "ps" && seg[1] == "orders" && seg[3] == "payments" && seg[4] == "last" ->
                200 to buildJsonObject { put("result", lastPayment[payOrder(seg[2]).id]?.let { payments[it] } ?: JsonNull) }
            m == "POST" && seg == listOf("ps", "bins", "search") -> {
                val bin = payBody(ex).str("bin")?.takeIf { it.matches(Regex("\\d{6,9}")) } ?: payFail(422, "invalid")
                val row = bin(bin) ?: payFail(404, "not_found")
                200 to result(JsonObject(row + mapOf("bin" to JsonPrimitive(bin), "issuing_country_allowed" to JsonPrimitive(cardAllowed(row)))))
            }
            m == "GET" && seg == listOf("ps", "payment_options") -> {
                val user = payUser(ex)
                200 to result(buildJsonObject { put("options", JsonArray(options.filter { it.userId == user.id }.map { it.json() })) })
            }
            m == "POST" && seg.size == 3 && seg[0] == "ps" && seg[1] == "payment_options" -> {
                val option = option(payUser(ex), seg[2])
                val isDefault = payBody(ex).bool("is_default")
                if (isDefault == true) options.filter { it.userId == option.userId }.forEach { it.isDefault = false }
                if (isDefault != null) option.isDefault = isDefault
                200 to result(buildJsonObject {
                    put("option", option.json())
                    put("options", JsonArray(options.filter { it.userId == option.userId }.map { it.json() }))
                })
            }
            m == "DELETE" && seg.size == 3 && seg[0] == "ps" && seg[1] == "payment_options" -> {
                options.remove(option(payUser(ex), seg[2]))
                204 to null
            }
            m == "POST" && seg.size == 3 && seg[0] == "ps" && seg[2] in listOf("calculate", "submit") -> {
                val b = payBody(ex)
                val method = method(seg[1])
                val order = payOrder(b.str("order_id"))
                val values = b["dynamicFields"] as? JsonObject ?: b
                if (seg[2] == "calculate") return 200 to result(calculation(order, method, b.str("card_number"), b.str("email"), values))
                unsupported(order, method, b.str("card_number"))?.let { payFail(422, "unavailable", order.country) }
                validate(method, b, order.country, values)
                val payment = newPayment(order, method, b.str("email"), b.str("return_url"))
                val user = users[b.str("paylink_user_id")]
                val number = b.str("card_number")
                if (b.bool("save") == true && user != null && number != null && method.bool("is_tokenized") == true) {
                    save(user, method, number, b, payment.str("status") == "done")
                }
                200 to submitted(payment)
            }
            m == "POST" && seg.size == 3 && seg[0] == "ps" && seg[2] in listOf("calculate_by_token", "pay_by_token") -> {
                val user = payUser(ex)
                val b = payBody(ex)
                val method = method(seg[1])
                val option = option(user, b.str("option_id"))
                if (option.method.str("id") != method.str("id")) payFail(422, "invalid")
                val order = payOrder(b.str("order_id"))
                val card = option.data.str("bin")
                if (seg[2] == "calculate_by_token") return 200 to result(calculation(order, method, card, option.data.str("email"), null))
                unsupported(order, method, card)?.let { payFail(422, "unavailable", order.country) }
                val payment = newPayment(order, method, option.data.str("email"), b.str("return_url"))
                if (payment.str("status") == "done") option.isVerified = true
                200 to submitted(payment)
            }
            m == "POST" && seg.size == 4 && seg[0] == "wh" && seg[2] == "s" && seg[3] in listOf("capture", "cancel") -> {
                val method = method(seg[1])
                val id = payBody(ex).str("payment_system_order_id")?.takeIf { it.isNotBlank() } ?: payFail(422, "invalid")
                val payment = payments.values.firstOrNull { it.str("payment_system_order_id") == id && it.str("payment_method_name") == method.str("name") }
                    ?: payFail(404, "not_found")
                if (payment.str("status") != "created") payFail(409, "conflict")
                val done = if (seg[3] == "cancel") JsonObject(payment + ("status" to JsonPrimitive("canceled"))) else settle(payment, method)
                payments[done.str("id")!!] = done
                sendEvent(done)
                200 to result(done)
            }
            else -> payFail(404, "not_found")
        }
    }

    /** Keeps the card of a submitted form as a saved option of [user] (the first one is the default). */
    private fun save(user: User, method: JsonObject, number: String, b: JsonObject, verified: Boolean) {
        val row = bin(number)
        val scheme = row?.str("scheme") ?: "card"
        val option = SavedOption(newId("opt_"), user.id, method, buildJsonObject {
            put("bin", number.take(6))
            put("card_type", scheme)
            put("country", row?.str("issuing_country"))
            put("display_name", "${scheme.replaceFirstChar { it.uppercase() }} •••• ${number.takeLast(4)}")
            put("email", b.str("email"))
            put("last4", number.takeLast(4))
        }, b["billing_address"] ?: JsonNull)
        option.isVerified = verified
        option.isDefault = b.bool("save_as_default") == true || options.none { it.userId == user.id }
        if (option.isDefault) options.filter { it.userId == user.id }.forEach { it.isDefault = false }
        options.add(option)
    }

    /** The payment for [order] by [method]: the order's amount, the method's fee, the country's tax and the total. */
    private fun quote(order: Order, method: JsonObject, email: String?): JsonObject {
        val tax = country(order.country)["tax"] as? JsonObject
        val taxPrc = tax?.str("percent")?.let(::BigDecimal) ?: BigDecimal.ZERO
        val taxIncluded = tax?.bool("included") == true
        val taxAmount = if (taxIncluded) order.amount - BigDecimal(order.amount * 100).divide(BigDecimal(100) + taxPrc, 0, RoundingMode.HALF_UP).toLong()
            else part(order.amount, taxPrc)
        val feePrc = BigDecimal(method.str("fee_prc"))
        val fee = part(order.amount, feePrc)
        return buildJsonObject {
            put("amount", amount(order.amount + fee + if (taxIncluded) 0L else taxAmount, order))
            putJsonObject("country") {
                put("iso_code", order.country)
                put("name", Locale("", order.country).getDisplayCountry(Locale.US))
            }
            put("email", email)
            putJsonArray("fees") {
                addJsonObject {
                    put("amount", fee.toString())
                    put("amount_display", display(fee, order.minorUnit, order.currency))
                    put("included", false)
                    put("name", "Processing fee")
                    put("prc", feePrc.toPlainString())
                    put("visible", true)
                }
            }
            put("order_id", order.id)
            put("payment_method_logo", asset(method.str("logo_url")))
            put("payment_method_name", method.str("name"))
            put("subtotal", amount(order.amount, order))
            if (tax != null) putJsonObject("total_taxes") {
                put("amount", taxAmount)
                put("currency", currency(order))
                put("included", taxIncluded)
                put("name", tax.str("name"))
                put("percent", tax.str("percent"))
                put("type", tax.str("type"))
                put("visible", true)
            }
        }
    }

    private fun calculation(order: Order, method: JsonObject, card: String?, email: String?, values: JsonObject?): JsonObject {
        val why = unsupported(order, method, card)
        val form = (method["form"] as? JsonObject)?.let { it[order.country] ?: it["*"] } as? JsonArray
        return JsonObject(method.fields() + buildJsonObject {
            put("payment", quote(order, method, email))
            put("payment_form", JsonArray(form.orEmpty().map { f ->
                JsonObject(f.jsonObject + ("value" to JsonPrimitive(values?.str(f.jsonObject.str("id")!!) ?: "")))
            }))
            putJsonObject("supported_info") {
                put("is_supported", why == null)
                put("unsupported_field", why?.first)
                put("unsupported_reason", why?.second)
            }
        })
    }

    /**
     * Records a payment of [order]: PayPal's waits for capture, the others are settled now. A method
     * paid on an external page (Pix: its QR code) gets that page's and its QR code's links.
     */
    private fun newPayment(order: Order, method: JsonObject, email: String?, returnUrl: String?): JsonObject {
        val id = newId("pay_")
        val page = "https://checkout.example/${method.str("name")}/$id"
        val created = JsonObject(quote(order, method, email) + mapOf(
            "id" to JsonPrimitive(id),
            "payment_system_order_id" to JsonPrimitive(newId("PS").uppercase()),
            "return_url" to JsonPrimitive(returnUrl),
            "status" to JsonPrimitive("created"),
        ) + if (method.bool("ext_flow") != true) emptyMap() else mapOf(
            "ext_link" to JsonPrimitive(page),
            "qr_ext_link" to JsonPrimitive("$page/qr.png"),
        ))
        val payment = if (method.bool("capture") == true) created else settle(created, method)
        payments[payment.str("id")!!] = payment
        lastPayment[order.id] = payment.str("id")!!
        sendEvent(payment)
        return payment
    }

    /** Paid only when a test set [paymentsSucceed]; otherwise declined with the method's status and code. */
    private fun settle(payment: JsonObject, method: JsonObject): JsonObject {
        if (paymentsSucceed) return JsonObject(payment + mapOf("status" to JsonPrimitive("done"), "payment_system_tx_id" to JsonPrimitive(newId("tx_"))))
        val decline = method["decline"]!!.jsonObject
        return JsonObject(payment + mapOf("status" to decline["status"]!!, "fail_reason" to buildJsonObject {
            put("code", decline.int("code"))
            put("fail_info", JsonNull)
        }))
    }

    private fun submitted(payment: JsonObject) = result(buildJsonObject {
        put("payment", payment)
        payment["ext_link"]?.let { put("ext_flow_link", it) }
        putJsonObject("supported_info") { put("is_supported", true) }
    })

    /** Why [method] can't pay [order] (with a card of this number), as (field, reason); null when it can. */
    private fun unsupported(order: Order, method: JsonObject, card: String?): Pair<String, String>? {
        if (method.str("name") !in offered(order.country)) return "country" to "${method.str("caption")} is not offered in ${order.country}"
        val row = card?.let { bin(it) }
        if (row != null && !cardAllowed(row)) return "card_number" to "Cards issued in ${row.str("issuing_country")} are not accepted"
        return null
    }

    /** The form a payment submits must be complete: card data for cards, name and document for Pix, the required fields. */
    private fun validate(method: JsonObject, b: JsonObject, country: String, values: JsonObject) {
        val ok = when (method.str("name")) {
            "card" -> {
                val number = b.str("card_number").orEmpty()
                val month = b.str("expiry_month")?.toIntOrNull() ?: 0
                val year = b.str("expiry_year")?.toIntOrNull() ?: 0
                number.matches(Regex("\\d{12,19}")) && luhn(number) && month in 1..12 &&
                    !YearMonth.of(year, month).isBefore(YearMonth.now()) && b.str("cvc").orEmpty().matches(Regex("\\d{3,4}"))
            }
            "pix" -> listOf("first_name", "last_name", "document_ebanx").all { !b.str(it).isNullOrBlank() }
            else -> true
        }
        val form = (method["form"] as? JsonObject)?.let { it[country] ?: it["*"] } as? JsonArray
        if (!ok || form.orEmpty().any { it.jsonObject.bool("required") == true && values.str(it.jsonObject.str("id")!!).isNullOrBlank() }) {
            payFail(422, "invalid")
        }
    }

    private fun luhn(number: String) =
        number.reversed().mapIndexed { i, c -> (c.digitToInt() * (i % 2 + 1)).let { if (it > 9) it - 9 else it } }.sum() % 10 == 0

    private fun JsonObject.fields() = buildJsonObject {
        put("payment_method_id", str("id"))
        put("payment_method_name", str("name"))
        put("payment_method_caption", str("caption"))
        put("payment_method_logo_url", asset(str("logo_url")))
        // Empty means everywhere: methods of the default ("*") row are offered in every country not listed.
        putJsonArray("supported_countries") {
            if (str("name") !in offered("*")) countries.keys.filter { it != "*" && str("name") in offered(it) }.forEach { add(JsonPrimitive(it)) }
        }
        put("is_tokenized", bool("is_tokenized") == true)
        put("show", true)
    }

    private fun SavedOption.json() = buildJsonObject {
        put("billing_address", billing)
        put("data", data)
        put("id", id)
        put("is_default", isDefault)
        put("is_verified", isVerified)
        put("payment_method_id", method.str("id"))
        put("payment_method_name", method.str("name"))
        put("payment_method_caption", method.str("caption"))
        put("payment_method_logo_url", asset(method.str("logo_url")))
    }

    private fun country(code: String) = (countries[code] ?: countries["*"]!!).jsonObject

    private fun offered(code: String) = country(code)["methods"]!!.jsonArray.map { it.jsonPrimitive.content }

    private fun method(key: String) = methods.firstOrNull { it.str("id") == key || it.str("name") == key } ?: payFail(404, "not_found")

    private fun bin(number: String) = pay["bins"]!!.jsonArray.map { it.jsonObject }.filter { number.startsWith(it.str("bin")!!) }.maxByOrNull { it.str("bin")!!.length }

    /** Cards are accepted from the countries where the card method is offered. */
    private fun cardAllowed(bin: JsonObject) = "card" in offered(bin.str("issuing_country")!!)

    private fun payOrder(id: String?) = orders[id ?: payFail(422, "invalid")] ?: payFail(404, "not_found")

    private fun payBody(ex: RecordedRequest) = try { body(ex) } catch (e: HttpError) { payFail(422, "invalid") }

    private fun payUser(ex: RecordedRequest) = session(ex.getHeader("Paylinkauthorization")) ?: payFail(401, "unauthorized")

    private fun option(user: User, id: String?) = options.firstOrNull { it.id == id && it.userId == user.id } ?: payFail(404, "not_found")

    /** [percent] % of [minor], rounded to the minor unit. */
    private fun part(minor: Long, percent: BigDecimal) = BigDecimal(minor).multiply(percent).movePointLeft(2).setScale(0, RoundingMode.HALF_UP).toLong()

    private fun currency(order: Order) = buildJsonObject {
        put("iso_code", order.currency)
        put("minor_unit", order.minorUnit)
        put("name", Currency.getInstance(order.currency).getDisplayName(Locale.US))
        put("numeric_code", Currency.getInstance(order.currency).numericCode)
    }

    private fun amount(minor: Long, order: Order) = buildJsonObject {
        put("amount", minor)
        put("currency", currency(order))
    }

    private fun result(value: JsonElement) = buildJsonObject { put("result", value) }

    /** The error shape PaymentApi's answers carry: {"error": {"code", "fail_info": {"payment_country"}}}, codes from catalog.json. */
    private fun payFail(status: Int, code: String, country: String? = null): Nothing = throw HttpError(status, buildJsonObject {
        putJsonObject("error") {
            put("code", pay["codes"]!!.jsonObject.int(code))
            put("fail_info", country?.let { buildJsonObject { put("payment_country", it) } } ?: JsonNull)
        }
    })

    // Users and sign-in (api/payment/UserApi.kt, kotlinx-json): users in memory, the login code logged.

    private fun userRoute(ex: RecordedRequest, seg: List<String>): Pair<Int, JsonElement?> {
        val m = ex.method
        return when {
            m == "GET" && seg == listOf("users", "me") -> 200 to (session(ex.getHeader("Authorization")) ?: fail(401, "Not signed in")).json()
            m == "POST" && seg == listOf("users", "signup") -> {
                val b = body(ex)
                val email = b.str("email")?.trim()?.takeIf { it.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) }
                    ?: invalid(listOf("body", "email"), "A valid email address is required", "value_error")
                if (users.values.any { it.email.equals(email, ignoreCase = true) }) fail(409, "A user with this email exists")
                val user = User(newId("usr_"), email, b.str("phone")?.takeIf { it.isNotBlank() }, b.str("full_name"))
                users[user.id] = user
                201 to user.json()
            }
            m == "POST" && seg == listOf("users", "lookup") -> {
                val user = lookup(body(ex))
                200 to buildJsonObject {
                    put("exists", user != null)
                    put("email_verified", user?.emailVerified == true)
                }
            }
            m == "POST" && seg == listOf("auth", "start_login") -> {
                val b = body(ex)
                val user = lookup(b) ?: fail(404, "User not found")
                checkEnum(b.str("verification_type"), listOf("EMAIL", "PHONE"), listOf("body", "verification_type"))
                val byPhone = b.str("verification_type").equals("phone", ignoreCase = true)
                val phone = b.str("user_phone") ?: user.phone
                if (byPhone && phone == null) invalid(listOf("body", "user_phone"), "The user has no phone number", "missing")
                val session = newId("ses_")
                val code = "%06d".format(Random.nextInt(1_000_000))
                logins[session] = Login(user.id, code, byPhone, phone)
                println("backend: login code for session $session is $code")
                200 to buildJsonObject {
                    put("session_id", session)
                    put("email_redacted", user.email.take(1) + "***" + user.email.substring(user.email.indexOf('@')))
                    put("phone_redacted", phone?.let { "*".repeat((it.length - 4).coerceAtLeast(0)) + it.takeLast(4) } ?: "")
                }
            }
            m == "POST" && seg == listOf("auth", "confirm_login") -> {
                val b = body(ex)
                val login = logins[b.str("session_id")] ?: fail(404, "Unknown login session")
                if (b.str("code") != login.code) fail(401, "Wrong code")
                logins.remove(b.str("session_id"))
                val user = users[login.userId]!!
                if (login.byPhone) {
                    user.phone = login.phone
                    user.phoneVerified = true
                } else {
                    user.emailVerified = true
                }
                val token = newId("tok_") + newId("")
                val expiresAt = System.currentTimeMillis() / 1000 + 24 * 3600
                tokens[token] = user.id to expiresAt
                200 to buildJsonObject {
                    put("token", token)
                    put("expires_at", expiresAt)
                    put("user", user.json())
                }
            }
            else -> fail(404, "Not Found")
        }
    }

    private fun lookup(b: JsonObject): User? {
        val value = b.str("lookup_value").orEmpty().trim()
        return when (b.str("lookup_key")) {
            "email" -> users.values.firstOrNull { it.email.equals(value, ignoreCase = true) }
            "phone" -> users.values.firstOrNull { it.phone != null && it.phone!!.filter(Char::isDigit) == value.filter(Char::isDigit) }
            "id" -> users[value]
            else -> invalid(listOf("body", "lookup_key"), "Input should be one of email, phone, id", "enum")
        }
    }

    /** The user of a token from confirm_login, sent bare or after "Bearer "; null when unknown or expired. */
    private fun session(header: String?): User? {
        val (userId, expiresAt) = tokens[header?.removePrefix("Bearer ")?.trim()] ?: return null
        return if (expiresAt > System.currentTimeMillis() / 1000) users[userId] else null
    }

    private fun User.json() = buildJsonObject {
        put("email", email)
        put("game_id", JsonNull)
        put("player_id", JsonNull)
        put("full_name", fullName)
        put("phone", phone)
        put("type", "standard")
        put("id", id)
        put("email_verified", emailVerified)
        put("phone_verified", phoneVerified)
        put("verified", emailVerified || phoneVerified)
        put("receipt_email", email)
    }

    private fun newId(prefix: String) = prefix + UUID.randomUUID().toString().replace("-", "").take(16)

    private fun query(ex: RecordedRequest) = ex.requestUrl!!.encodedQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").map { s -> URLDecoder.decode(s, "UTF-8") }
        k to v
    }

    private fun body(ex: RecordedRequest): JsonObject = try {
        Json.parseToJsonElement(ex.body.readUtf8()).jsonObject
    } catch (e: IllegalArgumentException) {
        invalid(listOf("body"), "Body must be a JSON object", "json_invalid")
    }

    /** Accepts "pt-BR", "PT_BR" and the like; no locale means "en". Returns the display locale and its data. */
    private fun locale(value: String?, loc: List<Any>): Pair<Locale, JsonObject> {
        val tag = (value ?: "en").lowercase().replace('_', '-')
        val data = locales[tag]?.jsonObject ?: invalid(loc, "Unknown locale: $value", "enum")
        return Locale.Builder().setLanguageTag(tag).setRegion(data.str("country")).build() to data
    }

    /** Accepts an enum value in either spelling (constant name or lower case); null passes. */
    private fun checkEnum(value: String?, allowed: List<String>, loc: List<Any>) {
        if (value != null && value.uppercase() !in allowed) invalid(loc, "Input should be one of ${allowed.joinToString()}", "enum")
    }

    private fun price(minor: Long, exp: Int, currency: String? = null, locale: Locale = Locale.US, withCurrency: Boolean = true) = buildJsonObject {
        val decimal = BigDecimal.valueOf(minor, exp)
        put("amount", minor.toString())
        put("amount_decimal", decimal.toPlainString())
        if (currency != null && withCurrency) put("currency", currency)
        if (currency != null) put("display", display(minor, exp, currency, locale))
    }

    private fun display(minor: Long, exp: Int, currency: String, locale: Locale = Locale.US) =
        NumberFormat.getCurrencyInstance(locale).apply {
            this.currency = Currency.getInstance(currency)
            minimumFractionDigits = exp
            maximumFractionDigits = exp
        }.format(BigDecimal.valueOf(minor, exp))

    private fun digits(currency: String) = Currency.getInstance(currency).defaultFractionDigits

    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.int(key: String) = this[key]!!.jsonPrimitive.int

    private fun JsonObject.bool(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull?.toBooleanStrictOrNull()

    private fun detail(text: String) = buildJsonObject { put("detail", text) }

    private fun fail(status: Int, text: String): Nothing = throw HttpError(status, detail(text))

    private fun invalid(loc: List<Any>, msg: String, type: String): Nothing = throw HttpError(422, buildJsonObject {
        putJsonArray("detail") {
            addJsonObject {
                put("loc", JsonArray(loc.map { if (it is Int) JsonPrimitive(it) else JsonPrimitive(it.toString()) }))
                put("msg", msg)
                put("type", type)
            }
        }
    })

    private companion object {
        val PLATFORMS = listOf("ANY", "IOS", "ANDROID", "OTHER")
        val REDIRECT_MODES = listOf("NO_REDIRECT", "IMMEDIATE", "DELAYED")
        val THEME_MODES = listOf("AUTO", "DARK", "LIGHT")
    }
}
