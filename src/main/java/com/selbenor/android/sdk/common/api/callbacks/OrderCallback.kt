/*
 * Takes a single Order through onSuccess, or the call's ApiError through onError.
 */
package com.selbenor.android.sdk.common.api.callbacks

import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.result.ApiError

interface OrderCallback {
    fun onSuccess(result: Order)

    fun onError(error: ApiError)
}
