package com.selbenor.android.sdk.internal

import android.content.Intent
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import registry.SelbenorRegistry
import testing.launchFromGame
import testing.useBackend

/** The checkout screen: shown for the order the launch opens it for, closed by back; no config, no screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutActivityTest {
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
    fun withoutConfigFinishesAtOnce() {
        assertTrue(Robolectric.buildActivity(CheckoutActivity::class.java, Intent()).setup().get().isFinishing)
    }

    @Test
    fun showsTheSheetForTheOrderAndBackClosesIt() {
        val url = backend.start()
        useBackend(url)
        val sdk = Selbenor(RuntimeEnvironment.getApplication(), "test-key")
        val orderId = (runBlocking { sdk.orders.create(CreateOrder("p1", listOf(CreateOrderItem("gems_100")))) } as ApiResult.Success).value.id
        val host = launchFromGame(sdk, orderId)
        val screen = CheckoutScreenDriver(host)

        val activity = screen.activity() as ComponentActivity
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CheckoutViewModel::class.qualifiedName
        val viewModel = ViewModelProvider(activity)[key, CheckoutViewModel::class.java]
        assertEquals(orderId, viewModel.uiState.value.orderState.order?.id)
        // Back closes the sheet once the order's methods have loaded.
        while (viewModel.uiState.value.orderState.getting) screen.idle()
        assertTrue("Close sheet" in screen.screen(kotlin.io.path.createTempFile(suffix = ".png").toString()))
        assertEquals("finished -> Canceled", screen.back())
    }
}
