// Stand-in for the SDK's order backend: the server behind app/billing/api/OrderApi.kt (base URL
// https://api.checkout.example/), which cannot be had here. It serves OrderApi's seven routes on
// localhost from the catalog in stubs/backend/catalog.json and keeps orders in memory. There is no
// payment step, so every order not yet consumed counts as unconsumed.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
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
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID

class BackendStandIn(private val apiKey: String, catalog: File = File("stubs/backend/catalog.json")) {
    private class HttpError(val status: Int, val body: JsonElement) : Exception()
    private class Order(
        val id: String, val playerId: String, var country: String, val items: List<JsonObject>,
        val amount: Long, val currency: String, val minorUnit: Int, var consumed: Boolean = false,
    )

    private val data = Json.parseToJsonElement(catalog.readText()).jsonObject
    private val items = data["items"]!!.jsonArray.map { it.jsonObject }.associateBy { it.str("sku")!! }
    private val locales = data["locales"]!!.jsonObject // keys are lower case tags: "en", "pt-br", "zh-hant"
    private val orders = LinkedHashMap<String, Order>()
    private var server: HttpServer? = null

    /** Binds a free port on the loopback address and returns the base URL, ending with '/'. */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        server = s
        return "http://localhost:${s.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val (status, body) = try {
            if (ex.requestHeaders.getFirst("Authorization") != "Bearer $apiKey") fail(401, "Invalid or missing API key")
            route(ex)
        } catch (e: HttpError) {
            e.status to e.body
        } catch (e: Exception) {
            500 to detail("Internal error: $e")
        }
        if (body == null) return ex.sendResponseHeaders(status, -1)
        val bytes = body.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun route(ex: HttpExchange): Pair<Int, JsonElement?> {
        val path = ex.requestURI.path.trimEnd('/')
        if (!path.startsWith("/sdk/v1/")) fail(404, "Not Found")
        val seg = path.removePrefix("/sdk/v1/").split('/')
        val q = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").map { s -> URLDecoder.decode(s, "UTF-8") }
            k to v
        }
        val m = ex.requestMethod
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
                put("image_url", item.str("image_url"))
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
                put("image_url", r.str("image_url") ?: item.str("image_url"))
                put("quantity", qty)
                put("price_minor_unit", item.int("price_minor_unit"))
            }
        }
        val amount = lines.sumOf { it.str("price")!!.toLong() * it.int("quantity") }
        val id = "ord_" + UUID.randomUUID().toString().replace("-", "").take(16)
        val order = Order(id, player, loc.str("country")!!, lines, amount, lines[0].str("currency")!!, lines[0].int("price_minor_unit"))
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
    }

    private fun order(id: String) = orders[id] ?: fail(404, "Order $id not found")

    private fun body(ex: HttpExchange): JsonObject = try {
        Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString()).jsonObject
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
        if (currency != null) put("display", NumberFormat.getCurrencyInstance(locale).apply {
            this.currency = Currency.getInstance(currency)
            minimumFractionDigits = exp
            maximumFractionDigits = exp
        }.format(decimal))
    }

    private fun digits(currency: String) = Currency.getInstance(currency).defaultFractionDigits

    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.int(key: String) = this[key]!!.jsonPrimitive.int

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
