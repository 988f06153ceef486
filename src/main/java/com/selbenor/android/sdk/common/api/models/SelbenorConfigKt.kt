@file:JvmName("SelbenorConfigKt")

package com.selbenor.android.sdk.common.api.models

import android.content.Context

/**
 * Creates an [SelbenorConfig] configuration using a Kotlin DSL.
 *
 * **Usage examples:**
 * ```kotlin
 * // All defaults (empty block)
 * val config = SelbenorConfig(
 *     context = applicationContext,
 *     apiKey = "your_api_key"
 * )
 *
 * // With optional settings
 * val config = SelbenorConfig(applicationContext, apiKey) {
 *     logLevel = LogLevel.NONE
 *     instanceName = "production"
 * }
 * ```
 *
 * @param context The context; its application context is used by the built config.
 * @param apiKey The API key for the Selbenor instance
 * @param block Configuration block for optional parameters (logger, logLevel, instanceName)
 * @return A configured [SelbenorConfig] instance
 */
fun SelbenorConfig(
    context: Context,
    apiKey: String,
    block: SelbenorConfig.Builder.() -> Unit = ::noOpBuilderBlock
): SelbenorConfig {
    // Builder defaults are in place before the block runs, so the block changes only what it
    // assigns.
    val builder = SelbenorConfig.Builder(context, apiKey)
    // The block must run before build(), because build() reads logger and logLevel to make the
    // filtered logger.
    builder.block()
    return builder.build()
}

/**
 * Default for block: it leaves every Builder default unchanged.
 */
private fun noOpBuilderBlock(builder: SelbenorConfig.Builder) { /* This is intentionally empty */ }
