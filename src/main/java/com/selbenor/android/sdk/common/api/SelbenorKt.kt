@file:JvmName("SelbenorKt")

package com.selbenor.android.sdk.common.api

import android.content.Context
import com.selbenor.android.sdk.common.api.models.SelbenorConfig
import selbenor.SelbenorInstance

/**
 * Factory function for creating an [Selbenor] instance with a DSL-style configuration.
 *
 * @param context The Android context.
 * @param apiKey The API key for authentication.
 * @param block An extension block on [SelbenorConfig.Builder] for optional configuration.
 * @return A fully initialized [Selbenor] instance.
 */
fun Selbenor(context: Context, apiKey: String, block: SelbenorConfig.Builder.() -> Unit = {}): Selbenor {
    // The block runs on the builder before the instance is created, so every option applies from
    // the start.
    val config = SelbenorConfig(context, apiKey, block)
    return SelbenorInstance(config)
}
