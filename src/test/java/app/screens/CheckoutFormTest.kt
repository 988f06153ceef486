package app.screens

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.checkout3.CheckoutViewModel
import app.util.obfuscated.LegacyUiUtils
import backend.BackendStandIn
import com.selbenor.android.sdk.checkout.core.api.callbacks.LaunchCheckoutCallback
import com.selbenor.android.sdk.checkout.core.api.launchCheckout
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.selbenor.example.CheckoutScreenDriver
import java.math.BigInteger
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import registry.SelbenorRegistry

/** The checkout form: the order's payment methods as tabs, and a methods load that fails. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutFormTest {
    private val backend = BackendStandIn("test-key")
    private lateinit var sdk: Selbenor

    @Before
    fun start() {
        val url = backend.start()
        listOf("selbenor.api.baseUrl", "selbenor.payments.baseUrl", "selbenor.users.baseUrl").forEach { System.setProperty(it, url) }
        System.setProperty("selbenor.events.baseUrl", url.replace("http:", "ws:") + "events/")
        sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
    }

    @After
    fun stop() {
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    @Test
    fun theOrdersMethodsShowAsTabsAndATabSelectsItsMethod() {
        val orderId = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelbenorRegistry.getInstance(sdk.config.instanceName).scope.launch {
            sdk.launchCheckout(host, orderId, object : LaunchCheckoutCallback {
                override fun onSuccess(orderId: String) = Unit
                override fun onError(error: ApiError) = Unit
            })
        }
        while (shadowOf(host).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).idle()
        val screen = CheckoutScreenDriver(host)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName
        val viewModel = ViewModelProvider(screen.activity() as ComponentActivity)[key, CheckoutViewModel::class.java]
        while (viewModel.uiState.value.orderState.getting) screen.idle()

        // The stand-in offers card, Google Pay and PayPal in the order's country (US), all as tabs.
        assertTrue("Card | Google Pay | PayPal | Other" in screen.screen(kotlin.io.path.createTempFile(suffix = ".png").toString()))
        screen.click("PayPal")
        val state = viewModel.uiState.value
        assertTrue(state.selectedPaymentTab is app.state.PayPal)
        assertEquals("paypal", state.selectedPaymentMethod?.paymentMethodName)
    }

    @Test
    fun aFailedMethodsLoadEndsTheCheckoutWithAnError() {
        // The payments service knows no such order, so the methods load fails.
        val order = Order("missing", "p1", "US", emptyList(), BigInteger.valueOf(398), 2, "USD", "https://pay.example/missing", null, null, null, null)
        val results = mutableListOf<Any?>()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // As the screen driver does, frames run only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        // As CheckoutActivity's content does, the checkout's end finishes the activity.
        host.setContent {
            LegacyUiUtils.RenderCheckoutUI(CheckoutConfig(null, order, sdk.config.instanceName), { results += it; host.finish() })
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // A second of frames more, so that no animation of this screen is left for the next test.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        assertTrue(results.single() is CheckoutLaunchResult.Error)
    }
}
