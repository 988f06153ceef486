@file:JvmName("LaunchCheckoutKt")

package com.selbenor.android.sdk.checkout.core.api

import android.app.Activity
import app.ui.support.AppHelpers
import com.selbenor.android.sdk.checkout.core.api.callbacks.LaunchCheckoutCallback
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutParams
import com.selbenor.android.sdk.common.api.Selbenor
import com.selbenor.android.sdk.common.api.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates an order for [params] and opens the checkout for it; [callback] gets the order id or
 * the error on the main thread, as the SDK's other callbacks do.
 */
suspend fun Selbenor.launchCheckout(activity: Activity, params: CheckoutParams, callback: LaunchCheckoutCallback) =
    notify(AppHelpers.presentCheckout(this, activity, params), callback)

/** Opens the checkout for the existing order [orderId]; [callback] as above. */
suspend fun Selbenor.launchCheckout(activity: Activity, orderId: String, callback: LaunchCheckoutCallback) =
    notify(AppHelpers.presentCheckoutForOrder(this, activity, orderId), callback)

private suspend fun notify(result: ApiResult<String>, callback: LaunchCheckoutCallback) = withContext(Dispatchers.Main) {
    when (result) {
        is ApiResult.Success -> callback.onSuccess(result.value)
        is ApiResult.Failure -> callback.onError(result.error)
    }
}
