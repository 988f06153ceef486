/*
 * Takes a call's item list through onSuccess, or the ApiError through onError.
 */
package com.selbenor.android.sdk.common.api.callbacks

import com.selbenor.android.sdk.common.api.models.item.Item
import com.selbenor.android.sdk.common.api.result.ApiError

interface ItemsCallback {
    fun onSuccess(result: List<Item>)

    fun onError(error: ApiError)
}
