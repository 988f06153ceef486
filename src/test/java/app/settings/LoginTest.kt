package app.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.coroutine3.PaylinkLocalDataSource
import app.payment2.AuthToken
import app.payment2.ConfirmationNotAuthenticated
import app.payment2.General
import app.payment2.SignupUser
import app.state.UserExistsState
import backend.BackendStandIn
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.example.CheckoutScreenDriver
import java.io.PrintStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.io.path.createTempFile
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

/** Signing in by a one-time code (the email's log-in button, the phone's entry), signing up at payment, and logging out, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    private val backend = BackendStandIn("test-key")
    /**
     * The real standard output: the wrapping stream writes through to it, and stop puts it back.
     */
    private val stdout = System.out
    // The stand-in prints each login session's code; the test reads it as a player reads the message.
    private val codes = CopyOnWriteArrayList<String>()
    /**
     * screen and vm are set only by open; stop checks whether screen was set, so a test that
     * failed before opening does not try to back out of a screen that never existed.
     */
    private lateinit var screen: CheckoutScreenDriver
    private lateinit var vm: CheckoutViewModel

    @Before
    fun readCodes() {
        // Robolectric's log goes to standard error, so log lines stay out of the wrapped
        // System.out that is scanned for codes.
        org.robolectric.shadows.ShadowLog.stream = System.err
        // Autoflush is on so lines reach the console at once; only println(Any?) is intercepted,
        // so a code is recorded only when it is printed through that overload.
        System.setOut(object : PrintStream(stdout, true) {
            override fun println(x: Any?) {
                // For a printed line such as "login code for session s1 is 123456", group 1 is
                // 123456 and it is appended to codes; lines that don't match add nothing. The
                // copy-on-write list lets the printing side and the test's reads share it without
                // locking.
                Regex("login code for session \\S+ is (\\d+)").find(x.toString())?.let { codes += it.groupValues[1] }
                // Every line still reaches the real output, whether or not it held a code.
                super.println(x)
            }
        })
    }

    @After
    fun stop() {
        // Runs what the screen still has queued: a message of Compose's main-thread dispatcher that the
        // next test's looper reset dropped would leave that dispatcher waiting for it, and every later screen still.
        shadowOf(Looper.getMainLooper()).idle()
        // The checkout closes (back through an open code entry), so no sheet stays for the next test.
        if (::screen.isInitialized) {
            var result = ""
            // Presses back at most four times and stops once a result starts with "finished"; an
            // open code entry over the form needs more than one press. If four presses are not
            // enough, the assertion fails with the last result as its message.
            repeat(4) { if (!result.startsWith("finished")) result = screen.back() }
            assertTrue(result, result.startsWith("finished"))
        }
        System.setOut(stdout)
        backend.stop()
        // Clears the registered SDK instances so the next test's new instance doesn't find this
        // one's.
        SelbenorRegistry.instances.clear()
    }

    /**
     * Checks the condition before each idle and gives up looping after 20 seconds. The condition
     * is checked once more in the assertion, so a state reached just at the deadline still passes,
     * and a state never reached fails the test.
     */
    private fun waitFor(done: (PaymentUiState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(vm.uiState.value) && System.currentTimeMillis() < deadline) screen.idle()
        assertTrue(done(vm.uiState.value))
    }

    /** Opens the checkout of a new DE order; a kept [token] is stored first, as an earlier sign-in leaves it. */
    private fun open(token: AuthToken? = null) {
        val url = backend.start()
        useBackend(url)
        val app = RuntimeEnvironment.getApplication()
        val sdk = Selbenor(app, "test-key")
        // The token is stored before the checkout launches, so the screen can find it on its first
        // read, just as a kept sign-in would leave it.
        runBlocking { PaylinkLocalDataSource(app, sdk.config.logger).saveToken(token) }
        val order = CreateOrder("p1", listOf(CreateOrderItem("gems_100")), locale = Locale.DE)
        // A failed create is not an ApiResult.Success, so this cast throws and ends the test at
        // once.
        val orderId = (runBlocking { sdk.orders.create(order) } as ApiResult.Success).value.id
        val host = launchFromGame(sdk, orderId)
        screen = CheckoutScreenDriver(host)
        val activity = screen.activity() as ComponentActivity
        // Looks the view model up under ViewModelProvider's default key for its class, so the test
        // reads the instance already stored under that key for the activity instead of making a
        // second one.
        vm = ViewModelProvider(activity)["androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName, CheckoutViewModel::class.java]
        // A selected payment method counts as the form being loaded, and every test acts only
        // after that point.
        waitFor { it.selectedPaymentMethod != null }
    }

    /**
     * Captures the screen to a new temporary PNG; the driver's returned text, split on " | ",
     * gives the list of strings the tests search.
     */
    private fun texts() = screen.screen(createTempFile(suffix = ".png").toString()).split(" | ")

    @Test
    fun logInByThePhonesCodeKeepsTheSessionUntilLogOut() {
        open()
        // The account is created straight through vm.users, not through the screen, so the code
        // flow below has an account to find.
        runBlocking { vm.users.signUp(SignupUser("jane@example.com", "+4915112345678")) }
        screen.click("Log in with your phone")
        screen.type("Phone number", "15112345678")
        screen.click("Send the code")
        waitFor { it.phoneConfirmationState.shouldShowConfirmation }
        // codes.last() is the most recently printed code; it belongs to this session as long as
        // nothing printed another code after the send.
        screen.typeCode(codes.last())
        waitFor { it.user != null }
        assertEquals("jane@example.com", vm.uiState.value.user?.email)
        val token = vm.authToken
        assertNotNull(token)
        // After sign-in, the token held in memory and the stored copy are the same.
        assertEquals(token, runBlocking { vm.localDataSource.readToken() })

        screen.click("More")
        screen.click("Log out")
        // Log-out clears the in-memory token right away; the stored copy is waited for separately
        // below.
        waitFor { it.user == null }
        assertNull(vm.authToken)
        // The kept token goes too (its store is written off the main thread).
        waitFor { runBlocking { vm.localDataSource.readToken() } == null }
    }

    @Test
    fun anAccountsEmailLogsInByTheCodeSentToIt() {
        open()
        runBlocking { vm.users.signUp(SignupUser("jane@example.com", "+4915112345678")) }
        screen.type("Email", "jane@example.com")
        waitFor { it.lookupUserState is UserExistsState }
        screen.click("Log in")
        waitFor { it.loginState.shouldShowConfirmation }
        screen.typeCode(codes.last())
        waitFor { it.user != null }
        assertEquals("jane@example.com", vm.uiState.value.user?.email)
    }

    @Test
    fun aWrongCodeShowsItsErrorAndSignsNoOneIn() {
        open()
        runBlocking { vm.users.signUp(SignupUser("jane@example.com", "+4915112345678")) }
        screen.click("Log in with your phone")
        screen.type("Phone number", "15112345678")
        screen.click("Send the code")
        waitFor { it.phoneConfirmationState.shouldShowConfirmation }
        val errors = CopyOnWriteArrayList<Any?>()
        // Records every state's confirm error while the code is checked, because the error can be
        // set and cleared again before waitFor samples the state. The collector is cancelled
        // before the assertions so it adds nothing later.
        val watch = vm.viewModelScope.launch { vm.uiState.collect { errors += it.loginState.confirmLoginError } }
        // Picks a code that surely differs from the real one: 111111 when the real code is 000000,
        // 000000 otherwise.
        screen.typeCode(if (codes.last() == "000000") "111111" else "000000")
        // The attempt has settled once confirmation is no longer requested and its error has
        // cleared again.
        waitFor { !it.loginState.requestingConfirmation && it.loginState.confirmLoginError == null }
        watch.cancel()
        assertTrue(ConfirmationNotAuthenticated.INSTANCE in errors)
        assertNull(vm.uiState.value.user)
        assertNull(vm.authToken)
    }

    @Test
    fun anUnknownAccountGetsNoCode() {
        open()
        // An email with no account is typed first, so the log-in button's absence can be checked
        // at the end.
        screen.type("Email", "nobody@example.com")
        screen.click("Log in with your phone")
        screen.type("Phone number", "15112345678")
        screen.click("Send the code")
        // For a phone number with no account, starting the login fails with General and the code
        // entry is never opened.
        waitFor { it.phoneConfirmationState.startLoginError == General.INSTANCE }
        assertFalse(vm.uiState.value.phoneConfirmationState.shouldShowConfirmation)
        // The email's look-up found no account either: no log-in button.
        assertFalse("Log in" in texts())
    }

    @Test
    fun aTokenTheServiceNoLongerTakesLeavesThePlayerSignedOut() {
        open(AuthToken("tok_expired", 1L))
        // The checkout reads the kept token first; the extra idle then lets any user fetch with it
        // finish before the checks.
        waitFor { vm.authToken != null }
        screen.idle()
        assertNull(vm.uiState.value.user)
        // The email field still shows: the form is in its signed-out state.
        assertTrue("Email" in texts())
    }

    @Test
    fun savingTheCardSignsThePlayerUpWithThePhone() {
        open()
        screen.type("Email", "sam@example.com")
        screen.type("Card number", "5555555555554444")
        screen.type("Expiry date", "1230")
        screen.type("CVC", "123")
        screen.click("Save this card for next time")
        // National digits only are typed, with no country prefix.
        screen.type("Phone number", "15112345678")
        // The pay button is found by its "Pay " prefix because the rest of its label changes with
        // the order.
        screen.click(screen.screen(kotlin.io.path.createTempFile(suffix = ".png").toString()).split(" | ").first { it.startsWith("Pay ") })
        waitFor { it.signupUser != null }
        // The digits typed above come back in the sign-up user with +49 prepended.
        assertEquals("+4915112345678", vm.uiState.value.signupUser?.phone)
    }
}
