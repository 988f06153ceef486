package com.selbenor.android.sdk.checkout.ui.unity.api

import android.app.Activity
import android.os.Looper
import backend.BackendStandIn
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import registry.SelbenorRegistry

/** The Unity checkout bridge: JSON in, results as order ids or error JSON out through its listener. */
@RunWith(RobolectricTestRunner::class)
class SelbenorUnityTest {
    private val backend = BackendStandIn("test-key")
    private lateinit var activity: Activity
    private lateinit var unity: SelbenorUnity
    /**
     * Filled by the listener; answer clears it before each call, so it holds only that call's
     * result.
     */
    private val answers = mutableListOf<String>()

    @Before
    fun start() {
        System.setProperty("selbenor.api.baseUrl", backend.start())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The config JSON names its own instance, which dispose releases in stop.
        unity = SelbenorUnity(activity, """{"apiKey":"test-key","instanceName":"unity"}""")
        unity.addCheckoutResultListener(object : SelbenorUnity.CheckoutResultListener {
            override fun onSuccess(orderId: String) { answers += orderId }
            override fun onError(errorJson: String) { answers += errorJson }
        })
    }

    @After
    fun stop() {
        unity.dispose()
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    /** Runs a call and the main looper until the listener has answered. */
    private fun answer(call: () -> Unit): String {
        answers.clear()
        call()
        val deadline = System.currentTimeMillis() + 30_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single() fails if the listener answered more than once, or not at all by the deadline.
        return answers.single()
    }

    @Test
    fun paramsJsonAndOrderIdOpenTheCheckout() {
        unity.setPlayerId("p1")
        // The params also set a locale, a delayed redirect and a dark UI; of these only the
        // redirect mode is checked below.
        val params = """{"items":[{"sku":"gems_100","quantity":2}],"locale":"pt-BR","redirectSettings":{"mode":"DELAYED","delaySeconds":5},"uiSettings":{"mode":"DARK"}}"""
        val orderId = answer { unity.startCheckout(activity, params) }
        val config = shadowOf(activity).nextStartedActivity.getParcelableExtra("checkout_config", CheckoutConfig::class.java)!!
        assertEquals(orderId, config.order.id)
        assertEquals("DELAYED", config.checkoutParams!!.redirectSettings!!.mode.name)
        // Presenting the order just created answers with the same id.
        assertEquals(orderId, answer { unity.presentCheckout(activity, orderId) })
    }

    @Test
    fun badInputBackendErrorsAndDisposedCallsReachOnError() {
        // Malformed JSON becomes an unknown error whose debug message starts with the parse
        // prefix.
        assertTrue(answer { unity.startCheckout(activity, "{items:") }.startsWith("""{"type":"unknown","debugMessage":"Invalid checkout parameters: """))
        assertEquals("""{"type":"bad_request","debugMessage":"Order ID cannot be blank"}""", answer { unity.presentCheckout(activity, " ") })
        val invalid = answer { unity.startCheckout(activity, """{"items":[{"sku":"unknown_sku"}],"playerId":"p1"}""") }
        assertTrue(invalid, invalid.startsWith("""{"type":"validation",""") && invalid.contains(""""validationErrors":[{"location":["body","items","0","sku"]"""))
        unity.dispose()
        assertEquals("""{"type":"unknown","debugMessage":"Selbenor instance is not initialized"}""", answer { unity.presentCheckout(activity, "any") })
        // Unlike the checkout calls, setPlayerId after dispose throws instead of reporting through
        // the listener.
        assertThrows(IllegalStateException::class.java) { unity.setPlayerId("p1") }
    }
}
