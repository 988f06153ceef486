/*
 * Declares item lookup by a list of SKUs in two forms. getAsync requires a locale and reports
 * through an ItemsCallback, while the suspending get returns an ApiResult and lets the locale be
 * omitted.
 */
package com.selbenor.android.sdk.common.api

import com.selbenor.android.sdk.common.api.callbacks.ItemsCallback
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.item.Item
import com.selbenor.android.sdk.common.api.result.ApiResult

interface ItemsApi {

    fun getAsync(
        skus: List<String>,
        locale: Locale,
        callback: ItemsCallback,
    )

    suspend fun get(
        skus: List<String>,
        locale: Locale? = null,
    ): ApiResult<List<Item>>
}
