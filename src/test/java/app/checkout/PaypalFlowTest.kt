package app.checkout

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.checkout3.CheckoutViewModel
import app.payment2.PaymentStatus
import app.state.Aborted
import app.state.SuccessResult
import backend.BackendStandIn
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.example.CheckoutScreenDriver
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import testing.launchFromGame
import testing.useBackend

/**
 * Paying with PayPal on the checkout screen against the backend stand-in: approved and captured (paid, set from the
 * test), cancelled, and captured elsewhere while the checkout waits (heard through the events socket). Each case is a
 * class of its own, so each runs in a JVM of its own: a second PayPal checkout in one Robolectric JVM at times never
 * got the capture's answer back on the main thread.
 */
internal abstract class PaypalFlowTest {
    protected val backend = BackendStandIn("test-key")
    private val app = RuntimeEnvironment.getApplication()
    private val returnLink = "${app.packageName}.selbenor.sdk.pp://x-callback-url/paypal-sdk/paypal-checkout"
    protected lateinit var screen: CheckoutScreenDriver
    protected lateinit var vm: CheckoutViewModel
    protected lateinit var orderId: String
    protected lateinit var url: String

    @After
    fun stop() {
        // Runs what the screen still has queued: a message of Compose's main-thread dispatcher that the
        // next test's looper reset dropped would leave that dispatcher waiting for it, and every later screen still.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    protected fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    protected fun png() = kotlin.io.path.createTempFile(suffix = ".png").toString()

    /** Opens the checkout of a new order, chooses PayPal and pays. */
    protected fun payWithPaypal() {
        url = backend.start()
        useBackend(url)
        val sdk = Selbenor(app, "test-key")
        orderId = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        val host = launchFromGame(sdk, orderId)
        screen = CheckoutScreenDriver(host)
        val checkout = screen.activity() as ComponentActivity
        vm = ViewModelProvider(checkout)["androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName, CheckoutViewModel::class.java]
        idleUntil { vm.uiState.value.selectedPaymentMethod != null }
        screen.click("PayPal")
        vm.updateState { it.copy(email = "p1@example.com", city = "New York", postal = "10001") }
        screen.click(screen.screen(png()).split(" | ").first { it.startsWith("Pay ") })
    }

    /** PayPal's return to the app with [query]; the PayPal activity got PayPal's order id of the payment and the method's client id. */
    protected fun returnFromPaypal(query: String): String {
        val result = screen.paypalReturn("$returnLink?$query")
        val paypal = screen.paypalIntent!!
        assertEquals(
            listOf(vm.uiState.value.payment?.paymentSystemOrderId, "sb-client-galaxy-attack"),
            listOf(paypal.getStringExtra("orderId"), paypal.getStringExtra("clientId")),
        )
        return result
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
internal class PaypalApprovedFlowTest : PaypalFlowTest() {
    @Test
    fun approvedPaypalPaymentIsCapturedAndEndsOnTheSuccessScreen() {
        backend.paymentsSucceed = true
        payWithPaypal()

        // The activity hands back PayPal's order id that the checkout started it with.
        val result = returnFromPaypal("token=T&PayerID=P1")
        assertEquals("OK " + screen.paypalIntent?.getStringExtra("orderId"), result)
        // A status poll sent before the capture may still answer CREATED; the capture's DONE follows it.
        idleUntil { vm.uiState.value.let { it.paymentState == SuccessResult.INSTANCE && it.payment?.status == PaymentStatus.DONE } }
        assertEquals(PaymentStatus.DONE, vm.uiState.value.payment?.status)
        assertTrue("Payment successful" in screen.screen(png()))
        // Closing the checkout leaves no running screen for the next test.
        assertEquals("finished -> Success(orderId='$orderId')", screen.back())
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
internal class PaypalCanceledFlowTest : PaypalFlowTest() {
    @Test
    fun canceledPaypalPaymentIsCanceledAndTheFormShowsAgain() {
        payWithPaypal()

        assertEquals("CANCELED You canceled the PayPal payment.", returnFromPaypal("token=T&opType=cancel"))
        idleUntil { vm.uiState.value.paymentState == Aborted }
        assertEquals(PaymentStatus.CANCELED, vm.uiState.value.payment?.status)
        // The events socket's re-read may set Aborted before the cancel's own answer, which brings the form back.
        val formShown = { screen.screen(png()).split(" | ").any { it.startsWith("Pay ") } }
        idleUntil(formShown)
        assertTrue(formShown())
        assertEquals("finished -> Canceled", screen.back())
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
internal class PaypalCapturedElsewhereFlowTest : PaypalFlowTest() {
    @Test
    fun paypalOrderCapturedElsewhereReachesTheOpenCheckoutThroughTheEventsSocket() {
        backend.paymentsSucceed = true
        payWithPaypal()
        // The checkout's own status read after the submit found the payment waiting for its capture.
        idleUntil { vm.paymentJob?.isCompleted == true }
        assertEquals(PaymentStatus.CREATED, vm.uiState.value.payment?.status)

        // Captured elsewhere, not through the PayPal activity's return: only the events socket tells the checkout.
        val body = """{"payment_system_order_id":"${vm.uiState.value.payment?.paymentSystemOrderId}"}""".toRequestBody()
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(url + "wh/paypal/s/capture").post(body).build()).execute().code)
        idleUntil { vm.uiState.value.paymentState == SuccessResult.INSTANCE }
        assertTrue("Payment successful" in screen.screen(png()))
        assertEquals("finished -> Success(orderId='$orderId')", screen.back())
    }
}
