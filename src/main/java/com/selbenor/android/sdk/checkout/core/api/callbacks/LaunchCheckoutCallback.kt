package com.selbenor.android.sdk.checkout.core.api.callbacks

import com.selbenor.android.sdk.common.api.result.ApiError

/** Told on the main thread whether the checkout started, and for which order. */
interface LaunchCheckoutCallback {
    fun onSuccess(orderId: String)

    fun onError(error: ApiError)
}
