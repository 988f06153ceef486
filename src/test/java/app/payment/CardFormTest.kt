package app.payment

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.checkout3.CheckoutViewModel
import backend.BackendStandIn
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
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

/** The card form: a typed card number is looked up by its BIN and shows its issuer; the fields reach the state. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardFormTest {
    private val backend = BackendStandIn("test-key")

    @After
    fun stop() {
        // Runs what the screen still has queued: a message of Compose's main-thread dispatcher that the
        // next test's looper reset dropped would leave that dispatcher waiting for it, and every later screen still.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    @Test
    fun typedCardIsLookedUpAndReachesTheState() {
        val url = backend.start()
        useBackend(url)
        val sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
        val orderId = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        val host = launchFromGame(sdk, orderId)
        val screen = CheckoutScreenDriver(host)
        val activity = screen.activity() as ComponentActivity
        val vm = ViewModelProvider(activity)["androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName, CheckoutViewModel::class.java]

        screen.type("Card number", "4111 1111 1111 1111")
        screen.type("Expiry date", "1230")
        screen.type("CVC", "123")
        // The look-up's answer comes over the network; the screen waits for it as a player would.
        val deadline = System.currentTimeMillis() + 30_000
        while (vm.uiState.value.binValidationState.binInfo == null && System.currentTimeMillis() < deadline) screen.idle()
        assertTrue("visa" in screen.screen(kotlin.io.path.createTempFile(suffix = ".png").toString()).split(" | "))
        val state = vm.uiState.value
        assertEquals(listOf("4111111111111111", "1230", "123"), listOf(state.cardNumber, state.expiryDate, state.cvc))
        assertEquals("US", state.binValidationState.binInfo?.issuingCountry)
        assertEquals("finished -> Canceled", screen.back())
    }
}
