/*
 * Runs a PayPal order through a browser round trip and returns the outcome to the caller. onCreate
 * launches a task on the session scope with an OrderRequest built from the "orderId" extra. The
 * return then arrives as a new intent. onNewIntent matches the returned link against the stored
 * "PayPal.AUTH_STATE", reports the resulting status and clears the store. It then sets a result
 * whose "result" extra holds the order id or a message, and finishes. The stopped flag closes the
 * activity if it comes back to the foreground without that intent.
 */
package com.selbenor.android.sdk.internal

import androidx.activity.ComponentActivity as BaseActivity
import androidx.activity.enableEdgeToEdge
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.braintreepayments.api.p_2
import app.dispatch.CoroutineTask
import browser.NoSwitchResult
import com.braintreepayments.api.BrowserSwitchException as SwitchStateException
import browser.SwitchSuccess
import app.checkout.PaypalLazyProvider
import com.pribezo.shooter.galaxy.attack.R
import ek.c_2 as PaypalSession
import kotlinx.coroutines.launch
import errors.PaypalErrors
import app.logging.AppLogger
import paypal.NoAction
import paypal.OrderRequest
import paypal.PaymentCancelled
import paypal.PaymentFailure
import paypal.PaymentMethod
import paypal.PaymentSuccess
import status.PaymentStatus
import storage.StateStore

internal class PaypalActivity : BaseActivity() {

    companion object {
        const val NO_ANIMATION = 0
    }

    /**
     * Both lazies call PaypalLazyProvider with this activity and differ only in the integer
     * argument. The session is cast to PaypalSession on first access, which happens in onCreate.
     */
    private val session by lazy { PaypalLazyProvider(this, 1).invoke() as PaypalSession }

    @JvmField
    val paypalConfig = lazy(PaypalLazyProvider(this, 0))

    private var stopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // A missing extra becomes an empty order id, not null.
        val orderId = intent.getStringExtra("orderId") ?: ""
        val paymentMethod = PaymentMethod.PAYPAL
        val request = OrderRequest(orderId)
        // If the start fails, the activity closes.
        val callback = { finish() }
        session.scope.launch { CoroutineTask(session, request, this@PaypalActivity, callback, null, 11)(this) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val statusHolder = session.statusHolder
        val store = session.storeHolder.content as StateStore
        // With no stored auth state the matching is skipped and the result is null, which leads to
        // the generic error text below.
        val authState = (store.data as Map<*, *>)["PayPal.AUTH_STATE"] as String?

        val result = if (authState != null) {
            // Match the returned link against the stored auth state
            val switchResult = if (intent.data != null) {
                val returnUrl = intent.data
                try {
                    val request = p_2.o(authState)
                    when {
                        returnUrl == null -> NoSwitchResult
                        // A link whose scheme equals the request's scheme, ignoring case, is
                        // accepted at once. Otherwise both its scheme and its host must equal
                        // those of the request's app link Uri.
                        returnUrl.scheme != null &&
                            returnUrl.scheme.equals(request.e as String?, ignoreCase = true) ->
                            SwitchSuccess(returnUrl, request)
                        else -> {
                            val appLinkUri = request.f as Uri?
                            if (appLinkUri == null || !returnUrl.scheme!!.equals(appLinkUri.scheme) ||
                                !returnUrl.host!!.equals(appLinkUri.host)
                            ) {
                                NoSwitchResult
                            } else {
                                SwitchSuccess(returnUrl, request)
                            }
                        }
                    }
                } catch (e: SwitchStateException) {
                    // On a parse error the method returns here, so no result is set and the
                    // activity stays open.
                    AppLogger.error(e.toString())
                    return
                }
            } else {
                NoSwitchResult
            }

            val paypalResult = if (switchResult is SwitchSuccess) {
                // Only a success whose status is 3 is read further; any other status gives
                // NoAction.
                if (switchResult.status == 3) {
                    val returnUrl = switchResult.returnUrl
                    val metadata = switchResult.metadata
                    if (metadata == null) {
                        PaymentFailure(PaypalErrors.missingMetadata)
                    } else {
                        val orderId = metadata.optString("order_id")
                        // opType=cancel takes priority, even when a PayerID is also present.
                        if (returnUrl.getQueryParameter("opType") == "cancel") {
                            PaymentCancelled()
                        } else {
                            val payerId = returnUrl.getQueryParameter("PayerID")
                            // Success needs a non-blank order_id in the metadata and a non-blank
                            // PayerID. For example, PayerID=X with order_id 42 gives
                            // PaymentSuccess("42"), while an empty PayerID gives a
                            // missingOrderData failure.
                            if (orderId != null && !orderId.isBlank() && payerId != null && !payerId.isBlank()) {
                                PaymentSuccess(orderId)
                            } else {
                                PaymentFailure(PaypalErrors.missingOrderData)
                            }
                        }
                    }
                } else {
                    NoAction
                }
            } else {
                // A switch result is either a success or NoSwitchResult; no other kind reaches here.
                if (switchResult != NoSwitchResult) {
                    throw NoWhenBranchMatchedException()
                }
                NoAction
            }

            when (paypalResult) {
                is PaymentSuccess -> {
                    // Each terminal result clears the store, so the same auth state cannot be
                    // matched twice, and a later intent falls into the null branch.
                    statusHolder.report(PaymentStatus.SUCCEEDED, session.requestInfo)
                    (store.data as MutableMap<*, *>).clear()
                }
                is PaymentCancelled -> {
                    statusHolder.report(PaymentStatus.CANCELED, session.requestInfo)
                    (store.data as MutableMap<*, *>).clear()
                }
                is PaymentFailure -> {
                    statusHolder.report(PaymentStatus.FAILED, session.requestInfo)
                    (store.data as MutableMap<*, *>).clear()
                }
                NoAction -> Unit
            }
            paypalResult
        } else {
            null
        }

        if (result is PaymentSuccess) {
            val orderIdResult = result.orderId
            // A success with a null order id is still returned as RESULT_CANCELED and carries the
            // start-web error text.
            if (orderIdResult == null) {
                val returnIntent = Intent()
                returnIntent.putExtra("result", getString(R.string.paypal_error_start_web))
                setResult(RESULT_CANCELED, returnIntent)
            } else {
                val returnIntent = Intent()
                returnIntent.putExtra("result", orderIdResult)
                setResult(RESULT_OK, returnIntent)
            }
        } else if (result is PaymentFailure) {
            val returnIntent = Intent()
            returnIntent.putExtra("result", result.error.message)
            setResult(RESULT_CANCELED, returnIntent)
        } else if (result is PaymentCancelled) {
            val returnIntent = Intent()
            returnIntent.putExtra("result", getString(R.string.paypal_user_canceled))
            setResult(RESULT_CANCELED, returnIntent)
        } else {
            // Both NoAction and a missing auth state end here with the generic error text.
            val returnIntent = Intent()
            returnIntent.putExtra("result", getString(R.string.paypal_something_went_wrong))
            setResult(RESULT_CANCELED, returnIntent)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()

        // The platform calls onNewIntent before onResume, so a returning link is handled first. A
        // resume after a stop without that link closes the activity.
        if (stopped) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()

        // The flag is never reset, so every resume after the first stop finishes the activity.
        stopped = true
    }
}
