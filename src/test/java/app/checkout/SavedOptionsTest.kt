package app.checkout

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.checkout2.CheckoutEvent
import app.checkout2.ShowErrorSnackbar
import app.checkout2.ShowSuccessSnackbar
import app.checkout3.CheckoutViewModel
import app.dispatch.ActionRow
import app.errors.getErrorMessage
import app.message.MessageType
import app.payment2.AuthSuccess
import app.payment2.AuthToken
import app.payment2.BillingAddress
import app.payment2.DeletingPaymentOptionSucceed
import app.payment2.Email
import app.payment2.PaymentForm
import app.payment2.SettingDefaultPaymentOptionSucceed
import app.payment2.SignupUser
import app.payment2.Success2
import app.payment2.UnauthorizedError
import app.payment2.VerificationType
import app.state.ErrorState2
import app.state.Processing
import app.state.SuccessState
import backend.BackendStandIn
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.example.CheckoutScreenDriver
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import org.robolectric.annotation.GraphicsMode
import registry.SelbenorRegistry
import testing.launchFromGame
import testing.useBackend

/**
 * A signed-in player's saved payment options against the backend stand-in: listed, shown on the
 * form and chosen or deleted through its selector, paid by token (declined), set as default and
 * deleted, each change confirmed by its snackbar event.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedOptionsTest {
    private val backend = BackendStandIn("test-key")
    private lateinit var screen: CheckoutScreenDriver
    private lateinit var vm: CheckoutViewModel
    private lateinit var orderId: String

    @Before
    fun open() {
        val url = backend.start()
        useBackend(url)
        val sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
        orderId = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        val host = launchFromGame(sdk, orderId)
        screen = CheckoutScreenDriver(host)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName
        vm = ViewModelProvider(screen.activity() as ComponentActivity)[key, CheckoutViewModel::class.java]
    }

    @After
    fun stop() {
        // The checkout is closed, so nothing of it keeps running for the next test.
        var closed = ""
        repeat(5) { if (!closed.startsWith("finished")) closed = screen.back() }
        assertTrue(closed, closed.startsWith("finished"))
        // The closed checkout's view model stays (its activity is not destroyed here): its work still
        // under way (a saved option's calculation) is stopped, so no late answer changes its screen.
        vm.viewModelScope.cancel()
        screen.idle()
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

    /**
     * Jane signs up and in by the code the stand-in gives her session, pays earlier orders with
     * [cards] saved (declined payments save them too), and the checkout takes her session's token.
     */
    private fun signInWithSavedCards(vararg cards: String) {
        runBlocking { signIn(cards) }
        idleUntil { vm.uiState.value.verificationState == SuccessState.INSTANCE }
    }

    private suspend fun signIn(cards: Array<out String>) {
        vm.users.signUp(SignupUser("jane@example.com", "+4915123456789"))
        val started = vm.users.startLogin(Email("jane@example.com", VerificationType.EMAIL, null)) as Success2
        val signedIn = vm.users.confirmLogin(started.sessionId, backend.loginCode(started.sessionId)!!) as AuthSuccess
        for (card in cards) {
            val address = BillingAddress(null, null, "New York", "10001", null, null, "US")
            val form = PaymentForm(orderId, "jane@example.com", card, address, locale = null, save = true, cvc = "123", expiryMonth = 12, expiryYear = 2030, paylinkUserId = signedIn.user.id)
            vm.paymentRepository.submit(form, "card")
        }
        vm.authToken = signedIn.token
        vm.loadProfile()
    }

    private fun png() = kotlin.io.path.createTempFile(suffix = ".png").toString()

    /**
     * The snackbar shows [text] (an unauthorized request's message is blank) and goes after its
     * display time, which runs in real time: waited out, no message is left pending for the next test.
     */
    private fun snackbarShowsAndGoes(text: String) {
        val shownAt = System.currentTimeMillis()
        assertTrue(text in screen.screen(png()))
        idleUntil { System.currentTimeMillis() > shownAt + MessageType.Short.durationMillis + 1000 }
        screen.idle()
        if (text.isNotEmpty()) assertFalse(text in screen.screen(png()))
    }

    /** The events the view model emits from now on (the snackbars among them). */
    private fun events(): List<CheckoutEvent> = ArrayList<CheckoutEvent>().also { seen -> vm.viewModelScope.launch { vm.events.collect { seen += it } } }

    @Test
    fun signedInPlayersSavedOptionIsListedAndChosen() {
        signInWithSavedCards("4111111111111111")

        val state = vm.uiState.value
        assertEquals(listOf("Visa •••• 1111"), state.paymentOptions.map { it.data.displayName })
        assertEquals(state.paymentOptions.single(), state.selectedPaymentOption)
        assertTrue(state.shouldShowPaymentOptions && state.shouldShowSelectedPaymentOption)
        // Its payment was calculated by its token; no payment method stays chosen.
        assertEquals(orderId, state.payment?.orderId)
        assertEquals(null, state.selectedPaymentMethod)
    }

    @Test
    fun theFormShowsTheChosenOptionWhoseSelectorChoosesAndDeletes() {
        signInWithSavedCards("4111111111111111", "5555555555554444")
        val mastercard = vm.uiState.value.paymentOptions[1]
        assertTrue("Visa •••• 1111" in screen.screen(png()))

        screen.click("Change")
        screen.click("Mastercard •••• 4444")
        idleUntil { vm.uiState.value.selectedPaymentOption?.id == mastercard.id }
        assertFalse(vm.uiState.value.paymentOptionsSelectorExpanded)
        // The first option's menu: the email block's "More" comes first, then the option's row, then its button.
        screen.click("Change")
        screen.click("More#3")
        screen.click("Delete")
        idleUntil { vm.uiState.value.paymentOptions.size == 1 }
        assertEquals(listOf(mastercard.id), vm.uiState.value.paymentOptions.map { it.id })
        snackbarShowsAndGoes("The payment option was deleted.")
    }

    @Test
    fun payingWithTheSavedOptionGoesByTokenAndIsDeclined() {
        signInWithSavedCards("4111111111111111")
        vm.updateState { it.copy(city = "New York", postal = "10001") }

        vm.submitPaymentMethod()
        assertEquals(Processing, vm.uiState.value.paymentState)
        idleUntil { vm.uiState.value.paymentState is ErrorState2 }
        assertEquals("REJECTED", vm.uiState.value.payment?.status?.name)
    }

    @Test
    fun settingAnOptionAsDefaultSelectsItAndShowsTheSnackbar() {
        signInWithSavedCards("4111111111111111", "5555555555554444")
        val second = vm.uiState.value.paymentOptions[1]
        val events = events()

        ActionRow(vm, second, 2).invoke()
        idleUntil { vm.uiState.value.selectedPaymentOption?.id == second.id }
        assertEquals(listOf(false, true), vm.uiState.value.paymentOptions.map { it.isDefault })
        assertEquals(ShowSuccessSnackbar(SettingDefaultPaymentOptionSucceed.INSTANCE), events.last())
        snackbarShowsAndGoes("The payment option was set as default.")
    }

    @Test
    fun deletingAnOptionDropsItAndShowsTheSnackbar() {
        signInWithSavedCards("4111111111111111", "5555555555554444")
        val (first, second) = vm.uiState.value.paymentOptions
        val events = events()

        ActionRow(vm, second, 3).invoke()
        idleUntil { vm.uiState.value.paymentOptions.size == 1 }
        assertEquals(listOf(first), vm.uiState.value.paymentOptions)
        assertEquals(first, vm.uiState.value.selectedPaymentOption)
        assertEquals(ShowSuccessSnackbar(DeletingPaymentOptionSucceed.INSTANCE), events.last())
        snackbarShowsAndGoes("The payment option was deleted.")
    }

    @Test
    fun deletingTheDefaultOptionSelectsTheNextOne() {
        signInWithSavedCards("4111111111111111", "5555555555554444")
        val (default, next) = vm.uiState.value.paymentOptions
        assertTrue(default.isDefault && vm.uiState.value.selectedPaymentOption == default)

        ActionRow(vm, default, 3).invoke()
        idleUntil { vm.uiState.value.selectedPaymentOption?.id == next.id }
        assertEquals(listOf(next), vm.uiState.value.paymentOptions)
        snackbarShowsAndGoes("The payment option was deleted.")
    }

    @Test
    fun anExpiredTokenLeavesTheDefaultAsItWasAndShowsTheError() {
        signInWithSavedCards("4111111111111111", "5555555555554444")
        val options = vm.uiState.value.paymentOptions
        val events = events()
        // A token the payments service no longer accepts (as after its expiry).
        vm.authToken = AuthToken("expired", 0)

        ActionRow(vm, options[1], 2).invoke()
        idleUntil { events.isNotEmpty() }
        val error = (events.single() as ShowErrorSnackbar).domainError
        assertEquals(options, vm.uiState.value.paymentOptions)
        assertEquals(options[0], vm.uiState.value.selectedPaymentOption)
        assertEquals(false, vm.uiState.value.paymentOptionEditing)
        snackbarShowsAndGoes(getErrorMessage(error, screen.activity(), null))
    }

    @Test
    fun withoutATokenNothingIsDeletedAndTheErrorShows() {
        signInWithSavedCards("4111111111111111")
        val option = vm.uiState.value.paymentOptions.single()
        val events = events()
        vm.authToken = null

        ActionRow(vm, option, 3).invoke()
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf(ShowErrorSnackbar(UnauthorizedError.INSTANCE)), events)
        assertEquals(listOf(option), vm.uiState.value.paymentOptions)
        snackbarShowsAndGoes(getErrorMessage(UnauthorizedError.INSTANCE, screen.activity(), null))
    }
}
