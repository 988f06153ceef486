/*
 * Takes a list of strings through onSuccess, or an ApiError through onError.
 */
package com.selbenor.android.sdk.common.api.callbacks

import com.selbenor.android.sdk.common.api.result.ApiError

interface OrderListCallback {
    fun onSuccess(result: List<String>)

    fun onError(error: ApiError)
}
