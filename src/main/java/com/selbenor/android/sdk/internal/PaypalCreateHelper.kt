/*
 * Starts PayPal checkout as the activity is created: after the super onCreate call and
 * edge-to-edge setup, it takes the session controller from the activity's lazy value and builds an
 * order request from the "orderId" extra, then launches startCheckout on the controller's
 * coroutine scope.
 */
package com.selbenor.android.sdk.internal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import kotlinx.coroutines.launch
import paypal.PaymentProvider
import paypal.PaypalOrderRequest
import paypal.PaypalSessionState

abstract class PaypalCreateHelper : ComponentActivity() {
    companion object {
        @JvmStatic
        fun onCreate(activity: PaypalActivity, savedInstanceState: Bundle?) {
            PaypalActivity.invokeSuperOnCreate(activity, savedInstanceState)
            activity.enableEdgeToEdge()
            val controller = PaypalActivity.lazyValueOf(activity.controllerLazy) as PaypalSessionState
            // A missing orderId extra becomes an empty string rather than null, so a request is
            // still built and checkout still starts.
            val orderId = PaypalActivity.stringExtraOf(PaypalActivity.intentOf(activity), "orderId") ?: ""
            val provider = PaymentProvider.PAYPAL
            val request = PaypalOrderRequest(orderId)
            // Passed to startCheckout as its failure callback, so a failed checkout closes this
            // activity.
            val onFailure = { activity.finish() }
            PaypalActivity.classOf(controller)
            controller.scope.launch {
                controller.startCheckout(request, activity, onFailure)
            }
        }
    }
}
