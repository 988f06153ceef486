package com.selbenor.android.sdk.common.api

import com.selbenor.android.sdk.common.api.models.SelbenorConfig
import selbenor.SelbenorInstance

/**
 * Main entry point to interact with the SDK.
 */
interface Selbenor {

    /**
     * The configuration this instance was built with.
     */
    val config: SelbenorConfig

    val pricePoints: PricePointsApi
    val items: ItemsApi
    val orders: OrdersApi

    fun dispose()

    fun setPlayerId(playerId: String)

    fun clearPlayerId()

    companion object {
        // Same as the Selbenor(context, apiKey) factory, for callers who already have a built
        // config.
        @JvmStatic
        fun create(config: SelbenorConfig): Selbenor = SelbenorInstance(config)
    }
}
