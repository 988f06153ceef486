// Stands in for PayPal's web-payments SDK (not served): its web checkout client, under the R8 name
// the code calls it by. It opens PayPal's checkout page through a browser switch and keeps the
// browser-switch request for the return.
package ek

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.browser.customtabs.CustomTabsIntent
import bk.b_2
import com.braintreepayments.api.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import paypal.OrderRequest
import status.PaymentStatus
import storage.StateStore

class c_2(context: Context, private val config: b_2, private val urlScheme: String) {
    val scope = CoroutineScope(Dispatchers.Main)
    val statusHolder = StatusHolder(config)
    val storeHolder = StoreHolder(StateStore())

    /** The PayPal order id of the checkout last started. */
    var requestInfo: String? = null
        private set

    /**
     * Opens the order's checkout page in a Custom Tab, which comes back on [urlScheme]; the
     * browser-switch request (request code 3, the order id in its metadata) waits in the store under
     * "PayPal.AUTH_STATE". With no browser to open it, the store is cleared and [onFailure] runs.
     */
    fun startCheckout(request: OrderRequest, activity: ComponentActivity, onFailure: () -> Unit) {
        requestInfo = request.orderId
        val url = Uri.parse(config.environment.webUrl + "/checkoutnow").buildUpon()
            .appendQueryParameter("token", request.orderId)
            .appendQueryParameter("redirect_uri", "$urlScheme://x-callback-url/paypal-sdk/paypal-checkout")
            .appendQueryParameter("native_xo", "1")
            .build()
        val data = storeHolder.content.data
        data["PayPal.AUTH_STATE"] = p_2.toJson(3, url, JSONObject().put("order_id", request.orderId), urlScheme)
        try {
            CustomTabsIntent.Builder().build().launchUrl(activity, url)
        } catch (e: ActivityNotFoundException) {
            data.clear()
            statusHolder.report(PaymentStatus.FAILED, requestInfo)
            onFailure()
        }
    }

    /** Reports checkout outcomes; PayPal's analytics are not reached, the outcome is logged. */
    class StatusHolder(private val config: b_2) {
        fun report(status: PaymentStatus, orderId: String?) {
            Log.d("[PayPal SDK]", "$status: order $orderId, client ${config.clientId}")
        }
    }

    class StoreHolder(val content: StateStore)
}
