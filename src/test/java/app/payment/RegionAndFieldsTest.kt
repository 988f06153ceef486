package app.payment

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.browser.dispatch.ActionDispatcher
import app.checkout.ScreenActionHandler
import app.checkout3.CheckoutViewModel
import app.checkout3.x_2
import app.errors.getErrorMessage
import app.fields.FieldDescriptor
import app.fields.FieldOption
import app.fields.FieldType
import app.payment2.BinInfo
import app.payment2.DynamicFieldEmpty
import app.payment2.DynamicFieldInvalid
import app.payment2.EmptyCity
import app.payment2.InputErrorKind
import app.payment2.Region2
import app.shared.CompositeAdapter
import app.state.BinValidationState
import app.state.PayPal
import app.validation3.FieldValidator
import backend.BackendStandIn
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.selbenor.example.CheckoutScreenDriver
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf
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
 * The order's country changed from the region sheet; the billing address and the dynamic fields of
 * the method's payment form; the locked country, the fields' rules and empty required fields.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegionAndFieldsTest {
    private val backend = BackendStandIn("test-key")
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var sdk: Selbenor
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

    private fun start() {
        val url = backend.start()
        useBackend(url)
        sdk = Selbenor(app, "test-key")
    }

    /** Opens the checkout of a new order in [country] and waits for its payment methods. */
    private fun open(country: String) {
        start()
        orderId = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        runBlocking { sdk.orders.update(orderId, UpdateOrder(country)) }
        val host = launchFromGame(sdk, orderId)
        screen = CheckoutScreenDriver(host)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName
        vm = ViewModelProvider(screen.activity() as ComponentActivity)[key, CheckoutViewModel::class.java]
        while (vm.uiState.value.orderState.getting) screen.idle()
        // The form shows once the methods' answer is composed.
        screen.idle()
    }

    /** A view model (without its screen) of a new order in [country], once its first method is selected. */
    private fun viewModel(country: String, locked: Boolean? = null): CheckoutViewModel {
        start()
        val id = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        val order = (runBlocking { sdk.orders.update(id, UpdateOrder(country)) } as ApiResult.Success).value
        val copy = Order(id, order.userId, country, order.items, order.amount, order.priceMinorUnit, order.currency, order.checkoutUrl, null, null, null, null, locked)
        val vm = x_2(CheckoutConfig(null, copy, sdk.config.instanceName), app, Locale.US).create(CheckoutViewModel::class.java)
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.uiState.value.selectedPaymentMethod == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm
    }

    /** Closes the checkout so nothing of it runs on into the next test. */
    private fun close() {
        var result = ""
        repeat(5) { if (!result.startsWith("finished")) result = screen.back() }
        assertEquals("finished -> Canceled", result)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) screen.idle()
    }

    @Test
    fun countryChangeFromTheWarningPatchesTheOrderReloadsMethodsAndSaysSo() {
        // The stand-in offers no PayPal in IN; a US card points to the US.
        open("IN")
        assertFalse(vm.uiState.value.paymentTabs.any { it is PayPal })
        screen.type("Card number", "4111111111111111")
        waitFor { vm.uiState.value.shouldShowCountryConflictWarning }
        assertEquals("US", vm.uiState.value.conflictResolutionCountryCode)

        screen.click("Set country to United States")
        waitFor { vm.uiState.value.paymentTabs.any { it is PayPal } }
        assertEquals("US", (runBlocking { sdk.orders.get(orderId) } as ApiResult.Success).value.country)
        assertEquals("US", vm.uiState.value.countryCode)
        assertFalse(vm.uiState.value.shouldShowCountryConflictWarning)
        assertTrue(screen.screen("/dev/null").contains("The country was changed to United States."))
        close()
    }

    @Test
    fun billingAddressAndDynamicFieldsReachTheStateAndTheFormValidates() {
        // An IN card payment asks for a region and postal code, and the stand-in's IN card form for
        // a phone number and the cardholder's name (required), a bank code, a bank and a birth date.
        open("IN")
        screen.type("Email", "asha@example.com")
        screen.click("Region")
        screen.click("Goa")
        screen.type("Postal code", "403001")
        screen.type("Phone number", "9876543210")
        screen.type("Cardholder name", "Asha Rao")
        screen.click("Card's bank")
        screen.click("HDFC Bank")
        screen.type("Date of birth", "01012000")
        assertFalse(vm.validateForm())
        screen.type("Card number", "5555555555554444")
        screen.type("Expiry date", "1230")
        screen.type("CVC", "123")

        val state = vm.uiState.value
        assertEquals(Region2("GA", "Goa"), state.region)
        assertEquals("403001", state.postal)
        val values = state.dynamicFieldsState.values
        assertEquals(listOf("9876543210", "Asha Rao", "hdfc", "01012000"), listOf("phone", "cardholder_name", "card_bank", "birth_date").map { values[it] })
        assertTrue(state.fieldErrors.toString(), state.fieldErrors.isEmpty())
        assertTrue(vm.validateForm())
        close()
    }

    @Test
    fun aLockedCountryShowsNoWarningAndPaysWithTheConflict() {
        // The stand-in's orders are never locked: the view model gets a locked copy of a DE order.
        val vm = viewModel("DE", locked = true)
        val usCard = BinValidationState(BinInfo(null, "411111", null, "US", true, "visa", null))
        vm.updateState { it.copy(binValidationState = usCard) }
        val state = vm.uiState.value
        assertEquals("US", state.conflictResolutionCountryCode)
        assertFalse(state.shouldShowCountryConflictWarning)
        assertEquals(state.isPayButtonFullyEnabled, state.isPayButtonEnabled)
    }

    @Test
    fun eachDynamicFieldTypeHasItsRule() {
        val validator = FieldValidator(CompositeAdapter(app, 13))
        fun field(key: String, type: FieldType, options: List<FieldOption> = emptyList()) = FieldDescriptor(key, key, false, type, "", options)
        val bank = listOf(FieldOption("sbi", "State Bank of India"))
        listOf(
            field("cardholder_name", FieldType.TEXT) to mapOf("Asha Rao" to null, "Anne-Marie O'Neil Jr." to null, "A" to InputErrorKind.TOO_SHORT, "Asha 9" to InputErrorKind.INVALID_FORMAT, "Rao, Asha" to InputErrorKind.INVALID_FORMAT),
            field("bank_code", FieldType.INT) to mapOf("0042" to null, "42a" to InputErrorKind.GENERIC),
            field("card_bank", FieldType.LIST, bank) to mapOf("sbi" to null, "hdfc" to InputErrorKind.GENERIC),
            field("visit_date", FieldType.DATE) to mapOf("29022024" to null, "29022023" to InputErrorKind.GENERIC),
            field("birth_date", FieldType.DATE) to mapOf("01011990" to null, "01011800" to InputErrorKind.GENERIC, "01013000" to InputErrorKind.GENERIC),
            field("phone", FieldType.PHONE) to mapOf("9876543210" to null, "98" to InputErrorKind.GENERIC),
        ).forEach { (field, cases) ->
            cases.forEach { (value, reason) ->
                val errors = validator.validate(field, value, "card", "IN").errors
                assertEquals("${field.key} $value", listOfNotNull(reason?.let { DynamicFieldInvalid(field.key, field.key, it) }), errors)
            }
        }
    }

    @Test
    fun anEmptyRequiredFieldShowsItsMessage() {
        // A US order's card payment needs the city; the IN card form needs a phone number.
        val vm = viewModel("US")
        // Leaving the city field checks it.
        ScreenActionHandler(vm, 21).invoke(null)
        val cityError = vm.uiState.value.fieldErrors["static_city"]!!.single()
        assertEquals(EmptyCity.INSTANCE, cityError)
        assertEquals("Enter the city.", getErrorMessage(cityError, app, "US"))

        val phone = FieldDescriptor("phone", "Phone number", true, FieldType.PHONE, "", emptyList())
        vm.updateState { it.copy(dynamicFieldsState = it.dynamicFieldsState.copy(fields = persistentListOf(phone))) }
        // Leaving a dynamic field checks it.
        ActionDispatcher(1, vm, CheckoutViewModel::class.java, "validateDynamicField", "", 0, 13).invoke("phone")
        val error = vm.uiState.value.fieldErrors["phone"]!!.single()
        assertEquals(DynamicFieldEmpty("phone", "Phone number"), error)
        assertEquals("Enter Phone number.", getErrorMessage(error, app, "US"))
    }
}
