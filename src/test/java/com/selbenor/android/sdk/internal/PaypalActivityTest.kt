/*
 * Drives `PaypalActivity` under Robolectric. It starts the activity with an order and client id,
 * checks the browser intent it sends to PayPal checkout, and then feeds PayPal's return links back
 * through `newIntent`. Each test reads the result code and the "result" extra that a return leaves
 * on the activity. A return works only while the request stored at start is still there, so every
 * test starts a fresh activity before its first return.
 */
package com.selbenor.android.sdk.internal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PaypalActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built from the app's package name, so it matches whatever package Robolectric gives the test
     * app; returns append their query to this link.
     */
    private val returnLink = "${app.packageName}.selbenor.sdk.pp://x-callback-url/paypal-sdk/paypal-checkout"

    private fun start(): ActivityController<PaypalActivity> =
        Robolectric.buildActivity(
            PaypalActivity::class.java,
            Intent(app, PaypalActivity::class.java).putExtra("orderId", "ORDER-1").putExtra("clientId", "client-1"),
        ).setup()

    /**
     * Delivers the link as a browser's return would, and pairs the activity's result code with its
     * "result" extra.
     */
    private fun returnTo(controller: ActivityController<PaypalActivity>, query: String): Pair<Int, String?> {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$returnLink?$query")))
        val shadow = shadowOf(controller.get())
        return shadow.resultCode to shadow.resultIntent.getStringExtra("result")
    }

    @Test
    fun opensPaypalCheckoutInTheBrowser() {
        val browser = shadowOf(start().get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The token is the orderId extra, and redirect_uri is the return link URL-encoded, so
        // PayPal sends the browser back to the link `returnTo` uses.
        assertEquals(
            "https://www.paypal.com/checkoutnow?token=ORDER-1&redirect_uri=" + Uri.encode(returnLink) + "&native_xo=1",
            browser.dataString,
        )
    }

    @Test
    fun approvedReturnGivesTheOrderId() {
        val controller = start()
        // A return with a PayerID and no opType counts as approved: RESULT_OK with the order id,
        // and the activity finishes.
        assertEquals(Activity.RESULT_OK to "ORDER-1", returnTo(controller, "token=ORDER-1&PayerID=PAYER-1"))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun canceledReturnGivesTheCanceledMessage() {
        val controller = start()
        // opType=cancel decides the outcome even though a PayerID is present.
        val result = returnTo(controller, "token=ORDER-1&opType=cancel&PayerID=PAYER-1")
        assertEquals(Activity.RESULT_CANCELED to "You canceled the PayPal payment.", result)
    }

    @Test
    fun returnWithoutStoredStateGoesWrong() {
        val controller = start()
        returnTo(controller, "token=ORDER-1&opType=cancel")
        // The first outcome cleared the stored browser-switch request.
        val result = returnTo(controller, "token=ORDER-1&PayerID=PAYER-1")
        // The generic failure also comes back as RESULT_CANCELED, so only the message tells it
        // apart from a user's cancel.
        assertEquals(Activity.RESULT_CANCELED to "Something went wrong with PayPal.", result)
    }
}
