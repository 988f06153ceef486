/*
 * Builds CheckoutViewModel through its x_2 factory under Robolectric, with a local HTTP server as
 * the payments service, and checks its start state, its loading of payment methods, its field
 * validators and the results its closing events report. Each test points the payments base URL at
 * that server, creates a Selbenor, builds the view model for one fixed order and drives the main
 * looper until the awaited state shows. Afterwards the looper is drained, the SDK disposed, the
 * server stopped and the registry emptied.
 */
package app.checkout

import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import app.browser.dispatch.UpdateAction
import app.checkout2.CloseCheckout
import app.checkout3.CheckoutViewModel
import app.checkout3.x_2
import app.payment2.BinInfo
import app.payment2.EmptyCardNumber
import app.payment2.EmptyCvc
import app.payment2.EmptyEmail
import app.payment2.EmptyExpirationDate
import app.payment2.EmptyRegion
import app.payment2.InvalidCardNumber
import app.payment2.InvalidCvc
import app.payment2.InvalidEmail
import app.payment2.InvalidExpirationDate
import app.payment2.RegionOnly
import app.payment2.UnsupportedCardNumber
import app.payment3.Card
import app.screen.ScreenState
import app.state.BinValidationState
import app.state.Dismissed
import app.state.ErrorState2
import app.state.SuccessResult
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.selbenor.android.sdk.internal.ui.screen.FormScreen
import com.selbenor.android.sdk.internal.ui.screen.Screen
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetSocketAddress
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registry.SelbenorRegistry

/** The checkout view model's start, through its factory, and branches of its screen handlers. */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {
    // The payments service answers the method list with one card method; every other call is refused.
    private val payments = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // One handler serves every path: /ps answers 200 with a list holding one card method,
        // shown and not tokenized, and anything else gets 404 with an empty JSON object.
        createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/ps") {
                """{"result":{"display_tabs":1,"payment_methods":[{"payment_method_id":"card","payment_method_name":"card","is_tokenized":false,"show":true}]}}"""
            } else "{}"
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/ps") 200 else 404, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private lateinit var sdk: Selbenor
    /**
     * Order o1 for 499 in EUR with country DE; its id is what the start state and the Success
     * result carry.
     */
    private val order = Order("o1", "u1", "DE", emptyList(), BigInteger.valueOf(499), 2, "EUR", "https://pay.example/o1", null, null, null, null)
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The server was bound to port 0, so its real port is read from its address; the property
        // is set before Selbenor is constructed, so it is in place when the instance is built.
        System.setProperty("selbenor.payments.baseUrl", "http://127.0.0.1:${payments.address.port}/")
        sdk = Selbenor(app, "test-key")
    }

    @After
    fun stop() {
        // Runs what is still queued for Compose's main-thread dispatcher (the collector's screen states), so the
        // next test's looper reset drops none of its messages and leaves it waiting.
        shadowOf(Looper.getMainLooper()).idle()
        // The SDK is disposed before the server stops, then the registry is cleared so the next
        // test's Selbenor finds no instance left from this one.
        sdk.dispose()
        payments.stop(0)
        SelbenorRegistry.instances.clear()
    }

    /**
     * Each call makes a new view model from a config holding the order and this SDK's instance
     * name, with Locale.US.
     */
    private fun viewModel(): CheckoutViewModel =
        x_2(CheckoutConfig(null, order, sdk.config.instanceName), app, Locale.US).create(CheckoutViewModel::class.java)

    /**
     * Polls for up to 30 seconds, running the main looper's queued work and sleeping 10 ms between
     * checks; on timeout it returns without failing, so the assertion after it reports the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun startsOnTheConfigOrderAndLoadsItsPaymentMethods() {
        val vm = viewModel()
        // Read at once, before the main looper has run anything, so the order is set and its
        // loading still flagged.
        val start = vm.uiState.value
        assertEquals("o1", start.orderState.order?.id)
        assertTrue(start.orderState.getting)
        assertEquals(Dismissed, start.paymentState)
        assertEquals(49, start.phoneState.dialCode)

        idleUntil { !vm.uiState.value.orderState.getting }
        val loaded = vm.uiState.value
        assertFalse(loaded.orderState.getting)
        assertTrue(loaded.selectedPaymentMethod is Card)
        // One tab for the card and the "other" tab.
        assertEquals(2, loaded.paymentTabs.size)
    }

    @Test
    fun validatorBranchesStoreAndClearFieldErrors() {
        val vm = viewModel()
        idleUntil { vm.uiState.value.selectedPaymentMethod != null }
        // The field update and the validation handler are both built with 19, and the errors they
        // produce land under static_card_number.
        val cardNumber = { number: String -> vm.updateState(UpdateAction(number, 19)) }
        val validateCardNumber = ScreenActionHandler(vm, 19)
        // The last digit makes this number fail, while the 4111111111111111 below passes; a
        // passing number removes the key entirely rather than leaving an empty list.
        cardNumber("4111 1111 1111 1112")
        validateCardNumber(null)
        assertEquals(listOf(InvalidCardNumber.INSTANCE), vm.uiState.value.fieldErrors["static_card_number"])
        cardNumber("4111111111111111")
        validateCardNumber(null)
        assertFalse(vm.uiState.value.fieldErrors.containsKey("static_card_number"))

        // With a region-only address and the selector open, the handler built with 20 both closes
        // the selector and, with no region set, stores EmptyRegion.
        vm.updateState { it.copy(billingAddressConfig = RegionOnly.INSTANCE, regionSelectorExpanded = true) }
        CheckoutActionLambda(vm, 20).invoke()
        assertFalse(vm.uiState.value.regionSelectorExpanded)
        assertEquals(listOf(EmptyRegion.INSTANCE), vm.uiState.value.fieldErrors["static_region"])
    }

    @Test
    fun cardValidatorsGiveEmptyInvalidOrUnsupported() {
        val vm = viewModel()
        idleUntil { vm.uiState.value.selectedPaymentMethod != null }
        // A valid base card; each case below changes one field, so at most one error is expected
        // across the three validators.
        val card = vm.uiState.value.copy(cardNumber = "4111111111111111", expiryDate = "1230", cvc = "123")
        // A BIN result that makes an otherwise passing number come out as UnsupportedCardNumber.
        val notAllowed = BinValidationState(BinInfo(null, "220220", null, "RU", false, "mir", null))
        // Expiry dates read as MMYY: 1330 has month 13 and 0120 lies in the past, so both are
        // InvalidExpirationDate; a two-digit CVC is InvalidCvc.
        listOf(
            card to null,
            card.copy(cardNumber = "") to EmptyCardNumber.INSTANCE,
            card.copy(cardNumber = "4111111111111112") to InvalidCardNumber.INSTANCE,
            card.copy(binValidationState = notAllowed) to UnsupportedCardNumber.INSTANCE,
            card.copy(expiryDate = "") to EmptyExpirationDate.INSTANCE,
            card.copy(expiryDate = "1330") to InvalidExpirationDate.INSTANCE,
            card.copy(expiryDate = "0120") to InvalidExpirationDate.INSTANCE,
            card.copy(cvc = "") to EmptyCvc.INSTANCE,
            card.copy(cvc = "12") to InvalidCvc.INSTANCE,
        ).forEach { (state, error) ->
            val results = listOf(
                vm.cardNumberValidator.validateCardNumber(state), vm.expiryDateValidator.validateExpiryDate(state), vm.cvcValidator.validateCvc(state),
            )
            // The three results' errors are joined in order and compared to the one expected
            // error, or to an empty list for the base card.
            assertEquals(listOfNotNull(error), results.flatMap { it.errors })
        }
    }

    @Test
    fun emailValidatorStoresEmptyOrInvalid() {
        val vm = viewModel()
        // Leaving the email field validates it.
        val validateEmail = ScreenActionHandler(vm, 28)
        // Each pass replaces the stored errors, so the field holds only the latest one.
        listOf("" to EmptyEmail.INSTANCE, "jane@" to InvalidEmail.INSTANCE).forEach { (email, error) ->
            vm.changeEmail(email)
            validateEmail(null)
            assertEquals(listOf(error), vm.uiState.value.fieldErrors["static_email"])
        }
    }

    @Test
    fun closeCheckoutReportsSuccessErrorOrCanceled() = runBlocking {
        val vm = viewModel()
        val results = mutableListOf<CheckoutLaunchResult>()
        // A launcher whose launch does nothing, given to the collector only to build it.
        val launcher = object : ActivityResultLauncher<Intent>() {
            override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
            override fun launch(input: Intent, options: ActivityOptionsCompat?) = Unit
            override fun unregister() = Unit
        }
        // The collector's result callback appends each CheckoutLaunchResult to results, so their
        // order shows the order of the closing events.
        val collector = CheckoutEventCollector(
            launcher, app, vm, GlobalScope, mutableStateOf<Screen>(FormScreen.INSTANCE),
            mutableStateOf({ result: CheckoutLaunchResult -> results += result }), mutableStateOf<Job?>(null), ScreenState(),
        )
        // emit suspends, and runBlocking runs these three in turn, each closing state giving one
        // result kind.
        collector.emit(CloseCheckout(SuccessResult.INSTANCE))
        collector.emit(CloseCheckout(ErrorState2(InvalidCvc.INSTANCE)))
        collector.emit(CloseCheckout(Dismissed))
        assertEquals("o1", (results[0] as CheckoutLaunchResult.Success).orderId)
        assertEquals("The CVC is not valid.", (results[1] as CheckoutLaunchResult.Error).debugMessage)
        assertEquals(CheckoutLaunchResult.Canceled, results[2])
    }
}
