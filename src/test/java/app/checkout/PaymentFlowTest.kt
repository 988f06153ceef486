/*
 * Runs a card payment through the real checkout screen against a BackendStandIn backend. A new
 * order is created through the SDK, the checkout is launched from the game side, and the form is
 * filled on the view model and submitted. The test then waits for the paid or declined state and
 * reads the screen through CheckoutScreenDriver. Each test starts the backend itself; after it the
 * main looper is drained, the backend stopped and the registry cleared.
 */
package app.checkout

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.checkout3.CheckoutViewModel
import app.state.ErrorState2
import app.state.Processing
import app.state.SuccessResult
import backend.BackendStandIn
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.CreateRedirectMode
import com.selbenor.android.sdk.common.api.models.order.CreateRedirectSettings
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.example.CheckoutScreenDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import registry.SelbenorRegistry
import testing.launchFromGame
import testing.useBackend

/** Paying by card on the checkout screen against the backend stand-in: paid (set from the test) and declined. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentFlowTest {
    /**
     * Its key matches the key each test gives Selbenor.
     */
    private val backend = BackendStandIn("test-key")
    private lateinit var screen: CheckoutScreenDriver
    private lateinit var vm: CheckoutViewModel
    private lateinit var orderId: String

    @After
    fun stop() {
        // Runs what the screen still has queued: a message of Compose's main-thread dispatcher that the
        // next test's looper reset dropped would leave that dispatcher waiting for it, and every later screen still.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Opens the checkout of a new order and fills the card form as a player would. */
    private fun payByCard(redirect: CreateRedirectSettings?) {
        // The backend starts first so its URL can be handed to useBackend before Selbenor is
        // built.
        val url = backend.start()
        useBackend(url)
        val sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
        val order = CreateOrder("p1", listOf(CreateOrderItem("gems_100")), redirectSettings = redirect)
        // The cast fails the test unless the order is created; its id feeds the launch and the
        // final Success text.
        orderId = (runBlocking { sdk.orders.create(order) } as ApiResult.Success).value.id
        val host = launchFromGame(sdk, orderId)
        screen = CheckoutScreenDriver(host)
        // This is the key ViewModelProvider uses by default for the class, so the lookup returns
        // the instance the checkout activity already holds rather than a new one.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName
        vm = ViewModelProvider(screen.activity() as ComponentActivity)[key, CheckoutViewModel::class.java]
        idleUntil { vm.uiState.value.selectedPaymentMethod != null }
        vm.updateState { it.copy(email = "p1@example.com", cardNumber = "4111111111111111", expiryDate = "1230", cvc = "123", city = "New York", postal = "10001") }

        // Processing is set before submitPaymentMethod returns, ahead of any backend answer.
        vm.submitPaymentMethod()
        assertEquals(Processing, vm.uiState.value.paymentState)
    }

    /**
     * A fresh temporary file path for each screen capture.
     */
    private fun png() = kotlin.io.path.createTempFile(suffix = ".png").toString()

    @Test
    fun paidPaymentEndsOnTheSuccessScreenAndItsRedirectReportsSuccess() {
        // Only this test sets paymentsSucceed; the declined case leaves it as the backend built
        // it.
        backend.paymentsSucceed = true
        payByCard(CreateRedirectSettings(CreateRedirectMode.DELAYED, 3))
        idleUntil { vm.uiState.value.paymentState == SuccessResult.INSTANCE }

        val shown = screen.screen(png())
        assertTrue(shown, "Payment successful" in shown && "Returning to the game in" in shown)
        // Two idle passes let the delayed redirect finish the activity, after which screen()
        // returns the finish line instead of screen text.
        screen.idle()
        screen.idle()
        assertEquals("finished -> Success(orderId='$orderId')", screen.screen(png()))
    }

    @Test
    fun declinedPaymentEndsOnTheFailureScreenAndReportsAnError() {
        payByCard(null)
        idleUntil { vm.uiState.value.paymentState is ErrorState2 }

        val shown = screen.screen(png())
        assertTrue(shown, "Payment failed" in shown)
        // The button's text is built as "Back to game".
        screen.click("Back_to_game".replace('_', ' '))
        assertTrue(screen.screen(png()).startsWith("finished -> Error(debugMessage="))
    }
}
