package app.screens

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.checkout3.CheckoutViewModel
import backend.BackendStandIn
import com.selbenor.android.sdk.checkout.core.api.callbacks.LaunchCheckoutCallback
import com.selbenor.android.sdk.checkout.core.api.launchCheckout
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutItem
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutParams
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.result.ApiError
import com.selbenor.example.CheckoutScreenDriver
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import registry.SelbenorRegistry
import testing.useBackend

/** The form's order part: the summary and its items folded and unfolded, the footer's links, the custom message. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderSummaryTest {
    private val backend = BackendStandIn("test-key")
    private lateinit var screen: CheckoutScreenDriver

    @After
    fun stop() {
        // Closing the checkout disposes its items' shared transition layout, whose observer is
        // global: one left open would stop the next checkout's screen from recomposing.
        if (::screen.isInitialized) assertEquals("finished -> Canceled", screen.back())
        backend.stop()
        SelbenorRegistry.instances.clear()
    }

    /** Opens the checkout of two gems and the no-ads item (a US order) with [message], once the card's payment is calculated. */
    private fun open(message: String? = null) {
        val url = backend.start()
        useBackend(url)
        val sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
        sdk.setPlayerId("p1")
        // The !! makes the test fail right away if CheckoutParams comes back null.
        val params = CheckoutParams(listOfNotNull(CheckoutItem("gems_100", quantity = 2), CheckoutItem("no_ads")), customMessage = message)!!
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // launchCheckout runs in the coroutine scope the registry keeps for this instance; both
        // callbacks are empty because the test watches the started activity instead.
        SelbenorRegistry.getInstance(sdk.config.instanceName).scope.launch {
            sdk.launchCheckout(host, params, object : LaunchCheckoutCallback {
                override fun onSuccess(orderId: String) = Unit
                override fun onError(error: ApiError) = Unit
            })
        }
        val deadline = System.currentTimeMillis() + 30_000
        // peekNextStartedActivity only looks at the started intent and leaves it in the queue.
        while (shadowOf(host).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        screen = CheckoutScreenDriver(host)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName
        val viewModel = ViewModelProvider(screen.activity() as ComponentActivity)[key, CheckoutViewModel::class.java]
        // This loop uses the same deadline as the wait above, so both waits together take no more
        // than 30 s.
        while ((viewModel.uiState.value.orderState.getting || viewModel.uiState.value.payment == null) && System.currentTimeMillis() < deadline) screen.idle()
        // One more idle lets the screen compose the last state before its texts are read.
        screen.idle()
    }

    /**
     * Each call saves the screen to a new temporary PNG and returns its texts joined by " | ".
     */
    private fun texts() = screen.screen(kotlin.io.path.createTempFile(suffix = ".png").toString())

    @Test
    fun theSummaryShowsItemsSubtotalTaxesAndTotalAndItsItemsFoldAndUnfold() {
        open()
        // $3.98 + $2.99, 7.25% sales tax on top, the card's 2.9% fee.
        assertTrue(texts(), "2 items | 100 Gems × 2 | \$3.98 | No Ads × 1 | \$2.99 | Subtotal | \$6.97 | Sales tax: 7.25% | \$0.51 | Fee | \$0.20 | Total | \$7.68" in texts())
        assertFalse("Quantity: 2" in texts())
        // Clicking the "2 items" header unfolds the item list, and the second click folds it
        // again.
        screen.click("2 items")
        assertTrue(texts(), "2 items | 100 Gems | Quantity: 2 | No Ads | Quantity: 1 | 100 Gems × 2" in texts())
        screen.click("2 items")
        assertFalse("Quantity: 2" in texts())
    }

    @Test
    fun aFooterLinkOpensItsPageInTheBrowser() {
        open()
        val started = screen.click("Terms")
        // The driver's answer for a click ends with the URL the started activity opens.
        assertTrue(started, started.endsWith(" https://www.selbenor.example/legal/terms"))
    }

    @Test
    fun theCustomMessageShows() {
        open("Thanks for playing!")
        assertTrue("Close | Thanks for playing! | 2 items" in texts())
    }
}
