package testing

import android.app.Activity
import android.os.Looper
import com.selbenor.android.sdk.checkout.core.api.callbacks.LaunchCheckoutCallback
import com.selbenor.android.sdk.checkout.core.api.launchCheckout
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.result.ApiError
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import registry.SelbenorRegistry

/** Points the SDK's services (API, payments, sign-in and the events socket) at the backend stand-in at [url]. */
fun useBackend(url: String) {
    listOf("selbenor.api.baseUrl", "selbenor.payments.baseUrl", "selbenor.users.baseUrl").forEach { System.setProperty(it, url) }
    System.setProperty("selbenor.events.baseUrl", url.replace("http:", "ws:") + "events/")
}

/** Launches the checkout of [orderId] from a game's activity, as a game does; returns that activity once the checkout has started. */
fun launchFromGame(sdk: Selbenor, orderId: String): Activity {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    SelbenorRegistry.getInstance(sdk.config.instanceName).scope.launch {
        sdk.launchCheckout(host, orderId, object : LaunchCheckoutCallback {
            override fun onSuccess(orderId: String) = Unit
            override fun onError(error: ApiError) = Unit
        })
    }
    while (shadowOf(host).peekNextStartedActivity() == null) shadowOf(Looper.getMainLooper()).idle()
    return host
}
