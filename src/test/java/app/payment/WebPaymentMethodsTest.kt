package app.payment

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.checkout3.CheckoutViewModel
import backend.BackendStandIn
import com.selbenor.android.sdk.browser.internal.BrowserRedirectActivity
import com.selbenor.android.sdk.checkout.core.api.callbacks.LaunchCheckoutCallback
import com.selbenor.android.sdk.checkout.core.api.launchCheckout
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.example.CheckoutScreenDriver
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import registry.SelbenorRegistry

/** Methods paid on the web: Google Pay opens the order's web checkout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPaymentMethodsTest {
    private val backend = BackendStandIn("test-key")
    private lateinit var screen: CheckoutScreenDriver
    private lateinit var vm: CheckoutViewModel
    private lateinit var checkoutUrl: String

    @After
    fun stop() {
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    /** Opens the checkout of a new order in [country] and waits for its payment methods. */
    private fun open(country: String) {
        val url = backend.start()
        listOf("selbenor.api.baseUrl", "selbenor.payments.baseUrl", "selbenor.users.baseUrl").forEach { System.setProperty(it, url) }
        System.setProperty("selbenor.events.baseUrl", url.replace("http:", "ws:") + "events/")
        val sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
        val id = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        checkoutUrl = (runBlocking { sdk.orders.update(id, UpdateOrder(country)) } as ApiResult.Success).value.checkoutUrl
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelbenorRegistry.getInstance(sdk.config.instanceName).scope.launch {
            sdk.launchCheckout(host, id, object : LaunchCheckoutCallback {
                override fun onSuccess(orderId: String) = Unit
                override fun onError(error: ApiError) = Unit
            })
        }
        while (shadowOf(host).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).idle()
        screen = CheckoutScreenDriver(host)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName
        vm = ViewModelProvider(screen.activity() as ComponentActivity)[key, CheckoutViewModel::class.java]
        while (vm.uiState.value.orderState.getting) screen.idle()
    }

    @Test
    fun googlePayOpensTheOrdersWebCheckoutWithModeAndMethod() {
        open("US")
        screen.click("Google Pay")
        // The driver reports the activity the click started, and the URL it opens.
        val started = screen.click("Pay with Google Pay on the web checkout")
        assertTrue(started, BrowserRedirectActivity::class.java.simpleName in started)
        assertTrue(started, started.endsWith(" $checkoutUrl?mode=light&method=google_pay"))
    }
}
