/*
 * For a call with no value: onSuccess, or onError with an ApiError.
 */
package com.selbenor.android.sdk.common.api.callbacks

import com.selbenor.android.sdk.common.api.result.ApiError

interface ConsumeCallback {
    fun onSuccess()

    fun onError(error: ApiError)
}
