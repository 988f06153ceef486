package app.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.checkout3.CheckoutViewModel
import app.payment2.SignupUser
import app.state.IdleState
import app.state.UserExistsState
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

/** The form's email block: a typed email reaches the state and is looked up for an account; a malformed one shows its error. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmailBlockTest {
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
    fun typedEmailIsLookedUpForAnAccount() {
        val url = backend.start()
        useBackend(url)
        val sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
        val orderId = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        val host = launchFromGame(sdk, orderId)
        val screen = CheckoutScreenDriver(host)
        val activity = screen.activity() as ComponentActivity
        val vm = ViewModelProvider(activity)["androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName, CheckoutViewModel::class.java]
        // The stand-in's sign-in service keeps its users in memory: one signs up first.
        runBlocking { vm.users.signUp(SignupUser("jane@example.com", "+12025550123")) }

        screen.type("Email", "jane@example.com")
        // The look-up's answer comes over the network; the screen waits for it as a player would.
        val deadline = System.currentTimeMillis() + 30_000
        while (vm.uiState.value.lookupUserState !is UserExistsState && System.currentTimeMillis() < deadline) screen.idle()
        assertEquals("jane@example.com", vm.uiState.value.email)
        assertEquals(UserExistsState(false), vm.uiState.value.lookupUserState)

        // A malformed email is not looked up, and leaving the field shows its error.
        screen.type("Email", "jane@")
        screen.type("Card number", "4")
        assertEquals(IdleState.INSTANCE, vm.uiState.value.lookupUserState)
        assertTrue("The email is not valid." in screen.screen(kotlin.io.path.createTempFile(suffix = ".png").toString()).split(" | "))
        assertEquals("finished -> Canceled", screen.back())
    }
}
