/*
 * Takes a PricePointsResponse, with its context and price points, through onSuccess, or an
 * ApiError through onError.
 */
package com.selbenor.android.sdk.common.api.callbacks

import com.selbenor.android.sdk.common.api.models.pricepoint.PricePointsResponse
import com.selbenor.android.sdk.common.api.result.ApiError

interface PricePointsCallback {
    fun onSuccess(result: PricePointsResponse)

    fun onError(error: ApiError)
}
