/*
 * Declares order operations. get, consume and the unconsumed-order list come in both callback and
 * suspending forms, while create and update are suspend-only. Overloads marked
 * CustomerIdBasedTracking add an explicit playerId parameter, and versions without one are also
 * declared.
 */
package com.selbenor.android.sdk.common.api

import annotations.CustomerIdBasedTracking
import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderListCallback
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.result.ApiResult

interface OrdersApi {

    fun getAsync(
        orderId: String,
        callback: OrderCallback,
    )

    fun consumeAsync(
        orderId: String,
        callback: ConsumeCallback,
    )

    fun getUnconsumedAsync(
        callback: OrderListCallback,
    )

    suspend fun create(
        createOrder: CreateOrder,
    ): ApiResult<Order>

    suspend fun get(
        orderId: String,
    ): ApiResult<Order>

    suspend fun update(
        orderId: String,
        updateOrder: UpdateOrder,
    ): ApiResult<Order>

    suspend fun consume(
        orderId: String,
    ): ApiResult<Unit>

    /**
     * Returns order ids as strings rather than Order objects.
     */
    suspend fun getUnconsumed(): ApiResult<List<String>>

    /**
     * Overload of consumeAsync that takes a playerId; Kotlin picks it when the call has three
     * arguments.
     */
    @CustomerIdBasedTracking
    fun consumeAsync(
        orderId: String,
        playerId: String,
        callback: ConsumeCallback,
    )

    @CustomerIdBasedTracking
    fun getUnconsumedAsync(
        playerId: String,
        callback: OrderListCallback,
    )

    /**
     * Suspending counterpart of the playerId-taking consumeAsync overload. It returns an ApiResult
     * instead of calling a callback.
     */
    @CustomerIdBasedTracking
    suspend fun consume(
        orderId: String,
        playerId: String,
    ): ApiResult<Unit>

    @CustomerIdBasedTracking
    suspend fun getUnconsumed(
        playerId: String,
    ): ApiResult<List<String>>
}
