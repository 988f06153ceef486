package com.selbenor.android.sdk.checkout.core.api

import android.app.Activity
import android.os.Looper
import backend.BackendStandIn
import com.selbenor.android.sdk.checkout.core.api.callbacks.LaunchCheckoutCallback
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutItem
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutParams
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.android.sdk.internal.CheckoutActivity
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registry.SelbenorRegistry

/** The checkout launch for new items and for an existing order, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LaunchCheckoutTest {
    private val backend = BackendStandIn("test-key")
    private lateinit var sdk: Selbenor
    private lateinit var activity: Activity

    @Before
    fun start() {
        System.setProperty("selbenor.api.baseUrl", backend.start())
        sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun stop() {
        // The instance is disposed before its backend stops, and the registry is cleared last.
        sdk.dispose()
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    /** Launches on the instance's scope, as SelbenorUnity does, and runs the main looper until the callback answers. */
    private fun launch(start: suspend Selbenor.(LaunchCheckoutCallback) -> Unit): Any {
        // Set from whichever callback method runs, an order id on success and an ApiError
        // otherwise; the loop below polls it.
        var answer: Any? = null
        val callback = object : LaunchCheckoutCallback {
            override fun onSuccess(orderId: String) { answer = orderId }
            override fun onError(error: ApiError) { answer = error }
        }
        // The registered instance is found by the config's instance name, and its scope runs the
        // suspend call, so the test thread stays free to idle the looper.
        SelbenorRegistry.getInstance(sdk.config.instanceName).scope.launch { sdk.start(callback) }
        val deadline = System.currentTimeMillis() + 30_000
        // Sleeps 10 ms between idles so work on other threads can progress, and gives up after 30
        // seconds.
        while (answer == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If no answer arrived before the deadline, !! throws and the test fails.
        return answer!!
    }

    private fun startedConfig(): CheckoutConfig {
        // The started intent must target CheckoutActivity and carry the config as a parcelable
        // under checkout_config.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra("checkout_config", CheckoutConfig::class.java)!!
    }

    @Test
    fun newItemsAndAnExistingOrderOpenTheCheckout() {
        sdk.setPlayerId("p1")
        // Both constructors return nullable values; !! fails the test if either gives null.
        val params = CheckoutParams(listOf(CheckoutItem("gems_100", quantity = 2)!!))!!
        val orderId = launch { launchCheckout(activity, params, it) } as String
        val created = startedConfig()
        assertEquals(orderId, created.order.id)
        assertEquals("gems_100", created.checkoutParams!!.items.single().sku)
        // The created order is stored with the player id that was set on the SDK.
        assertEquals("p1", runBlocking { (sdk.orders.get(orderId) as ApiResult.Success).value.userId })

        assertEquals(orderId, launch { launchCheckout(activity, orderId, it) })
        val existing = startedConfig()
        assertEquals(orderId, existing.order.id)
        // Launching by order id passes no checkout params.
        assertNull(existing.checkoutParams)
    }

    @Test
    fun errorsReachOnErrorAndStartNothing() {
        val params = CheckoutParams(listOf(CheckoutItem("gems_100")!!))!!
        // With no player id set, the launch answers PlayerIdNotSet.
        assertEquals(ApiError.PlayerIdNotSet, launch { launchCheckout(activity, params, it) })
        sdk.setPlayerId("p1")
        val unknownSku = CheckoutParams(listOf(CheckoutItem("unknown_sku")!!))!!
        assertTrue(launch { launchCheckout(activity, unknownSku, it) } is ApiError.Validation)
        assertTrue(launch { launchCheckout(activity, "missing", it) } is ApiError.NotFound)
        // None of the three failed launches started an activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
