/*
 * Declares price point lookup by locale. getAsync requires a locale and reports through a
 * PricePointsCallback, while the suspending get returns an ApiResult and can be called without a
 * locale.
 */
package com.selbenor.android.sdk.common.api

import com.selbenor.android.sdk.common.api.callbacks.PricePointsCallback
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.pricepoint.PricePointsResponse
import com.selbenor.android.sdk.common.api.result.ApiResult

interface PricePointsApi {

    fun getAsync(
        locale: Locale,
        callback: PricePointsCallback,
    )

    suspend fun get(locale: Locale? = null): ApiResult<PricePointsResponse>
}
