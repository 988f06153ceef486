package app.screens

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import app.checkout.CheckoutEventsCollectJob
import app.checkout3.CheckoutViewModel
import app.checkout3.x_2
import app.screen.ScreenState
import backend.BackendStandIn
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateOrderItem
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import com.selbenor.android.sdk.internal.ui.screen.FormScreen
import com.selbenor.android.sdk.internal.ui.screen.Screen
import com.selbenor.example.CheckoutScreenDriver
import java.math.BigInteger
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The checkout form: the order's payment methods as tabs, and a methods load that fails. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutFormTest {
    private val backend = BackendStandIn("test-key")
    private lateinit var sdk: Selbenor

    @Before
    fun start() {
        val url = backend.start()
        useBackend(url)
        sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
    }

    @After
    fun stop() {
        // Runs what the screen still has queued: a message of Compose's main-thread dispatcher that the
        // next test's looper reset dropped would leave that dispatcher waiting for it, and every later screen still.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        // Emptying the registry removes the instances this test's SDK left behind, so the next
        // test's instance with the same key starts without them.
        SelbenorRegistry.instances.clear()
    }

    @Test
    fun theOrdersMethodsShowAsTabsAndATabSelectsItsMethod() {
        val orderId = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        val host = launchFromGame(sdk, orderId)
        val screen = CheckoutScreenDriver(host)
        // This key follows ViewModelProvider's default key format, so the lookup returns the view
        // model the checkout activity already holds rather than creating a second one.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName
        val viewModel = ViewModelProvider(screen.activity() as ComponentActivity)[key, CheckoutViewModel::class.java]
        while (viewModel.uiState.value.orderState.getting) screen.idle()

        // The stand-in offers card, Google Pay and PayPal in the order's country (US), all as tabs.
        assertTrue("Card | Google Pay | PayPal | Other" in screen.screen(kotlin.io.path.createTempFile(suffix = ".png").toString()))
        screen.click("PayPal")
        val state = viewModel.uiState.value
        assertTrue(state.selectedPaymentTab is app.state.PayPal)
        assertEquals("paypal", state.selectedPaymentMethod?.paymentMethodName)
        // Leaving by back ends the checkout, and the driver reports that it finished as Canceled.
        assertEquals("finished -> Canceled", screen.back())
    }

    @Test
    fun aFailedMethodsLoadEndsTheCheckoutWithAnError() {
        // The payments service knows no such order, so the methods load fails.
        val order = Order("missing", "p1", "US", emptyList(), BigInteger.valueOf(398), 2, "USD", "https://pay.example/missing", null, null, null, null)
        val results = mutableListOf<CheckoutLaunchResult>()
        val app = RuntimeEnvironment.getApplication()
        // The view model is built from the factory with no activity or screen, so the failed load
        // can only be seen through the events it emits.
        val viewModel = x_2(CheckoutConfig(null, order, sdk.config.instanceName), app, Locale.US).create(CheckoutViewModel::class.java)
        // The launch of this stub launcher does nothing, so no activity is started; the collector
        // only needs a launcher to be present.
        val launcher = object : ActivityResultLauncher<Intent>() {
            override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
            override fun launch(input: Intent, options: ActivityOptionsCompat?) = Unit
            override fun unregister() = Unit
        }
        // The checkout's collector, as RenderCheckoutUI starts it, listens before the load's answer
        // reaches the main thread: an event emitted while none listens is lost.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // With Main.immediate, the launch body starts at once on the current main thread instead
        // of being posted, so collection is already running before the loop below first idles the
        // looper.
        scope.launch {
            CheckoutEventsCollectJob(
                viewModel, launcher, app, scope, mutableStateOf<Screen>(FormScreen.INSTANCE),
                mutableStateOf({ result: CheckoutLaunchResult -> results += result }), mutableStateOf<Job?>(null), ScreenState(),
            )
        }
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass runs the queued main-thread work and then sleeps 10 ms, giving the backend's
        // answer from another thread time to be posted back; the loop stops after 30 s at most.
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Cancelling the scope stops the collector so it does not outlive the test; single() then
        // fails the test if no result arrived or if more than one did.
        scope.cancel()
        assertTrue(results.single() is CheckoutLaunchResult.Error)
    }
}
