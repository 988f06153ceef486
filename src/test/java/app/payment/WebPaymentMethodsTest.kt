package app.payment

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.checkout3.CheckoutViewModel
import app.state.ErrorState2
import app.validation.CnpjValidator
import app.validation.CpfValidator
import backend.BackendStandIn
import com.selbenor.android.sdk.browser.internal.BrowserRedirectActivity
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.example.CheckoutScreenDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Methods paid on the web: Google Pay opens the order's web checkout; Pix takes the payer's names and
 * document, and its payment opens its QR code's page; the document validators.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPaymentMethodsTest {
    private val backend = BackendStandIn("test-key")
    private lateinit var screen: CheckoutScreenDriver
    private lateinit var vm: CheckoutViewModel
    private lateinit var checkoutUrl: String

    @After
    fun stop() {
        // Runs what the screen still has queued: a message of Compose's main-thread dispatcher that the
        // next test's looper reset dropped would leave that dispatcher waiting for it, and every later screen still.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    /** Opens the checkout of a new order in [country] and waits for its payment methods. */
    private fun open(country: String) {
        val url = backend.start()
        useBackend(url)
        val sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
        val id = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        checkoutUrl = (runBlocking { sdk.orders.update(id, UpdateOrder(country)) } as ApiResult.Success).value.checkoutUrl
        val host = launchFromGame(sdk, id)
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
        // Closing the checkout leaves no running screen for the next test.
        screen.back()
    }

    @Test
    fun pixFormReachesTheStateAndItsPaymentOpensItsPage() {
        // The stand-in offers Pix in BR only, beyond the order's tabs: it is chosen under "other".
        open("BR")
        screen.click("Other")
        screen.click("Payment method")
        screen.click("Pix")
        screen.type("First name", "Ana")
        screen.type("Last name", "Silva")
        screen.click("Document type")
        screen.click("CPF")
        screen.type("Document number", "529.982.247-25")
        val state = vm.uiState.value
        assertEquals(listOf("Ana", "Silva", "CPF", "529.982.247-25"), listOf(state.firstName, state.lastName, state.ebanxDocumentType?.name, state.ebanxDocumentValue))
        assertTrue(state.fieldErrors.isEmpty())

        // The email block at the form's top is not part of this form; the state takes it directly.
        vm.updateState { it.copy(email = "p1@example.com") }
        vm.submitPaymentMethod()
        val deadline = System.currentTimeMillis() + 30_000
        // The stand-in declines the payment; the events socket may tell so before the submit's own answer opens the link.
        while ((vm.uiState.value.paymentState !is ErrorState2 || vm.paymentJob?.isCompleted != true) && System.currentTimeMillis() < deadline) screen.idle()
        val page = vm.uiState.value.payment?.extLink!!
        assertEquals("$page/qr.png", vm.uiState.value.payment?.qrExtLink)
        // The submit's external flow link opens in the in-app browser.
        assertEquals(page, shadowOf(screen.activity()).nextStartedActivity.dataString)
        screen.back()
    }

    @Test
    fun documentValidatorsCheckCpfAndCnpjNumbers() {
        // Valid numbers, typed formatted or not; a wrong check digit, one digit repeated, an empty number.
        listOf("529.982.247-25", "52998224725").forEach { assertTrue(it, CpfValidator.INSTANCE.isValid(it)) }
        listOf("529.982.247-24", "111.111.111-11", "").forEach { assertFalse(it, CpfValidator.INSTANCE.isValid(it)) }
        listOf("11.222.333/0001-81", "11222333000181").forEach { assertTrue(it, CnpjValidator.INSTANCE.isValid(it)) }
        listOf("11.222.333/0001-80", "00.000.000/0000-00", "").forEach { assertFalse(it, CnpjValidator.INSTANCE.isValid(it)) }
        assertEquals("529.982.247-25", CpfValidator.INSTANCE.format("52998224725"))
        assertEquals("11.222.333/0001-81", CnpjValidator.INSTANCE.format("11222333000181"))
    }
}
