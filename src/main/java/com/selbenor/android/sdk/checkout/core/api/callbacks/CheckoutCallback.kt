package com.selbenor.android.sdk.checkout.core.api.callbacks

import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult

/**
 * Callback interface for receiving checkout launch results.
 * This can be used either as an anonymous object or as a concrete class implementation.
 */
@Deprecated("This API is deprecated.")
interface CheckoutCallback {
    /**
     * Called when the checkout process completes.
     *
     * @param result The result of the checkout operation, which can be:
     *               - Success with an order ID
     *               - Canceled
     *               - Error with a debug message
     */
    fun onResult(result: CheckoutLaunchResult)
}
