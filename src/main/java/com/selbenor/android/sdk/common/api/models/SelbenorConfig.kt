package com.selbenor.android.sdk.common.api.models

import android.content.Context
import app.config.SelbenorConfigData
import app.console.ConsoleLogger
import app.logging.LevelFilteredLogger
import com.selbenor.android.sdk.logging.api.LogLevel
import com.selbenor.android.sdk.logging.api.Logger

/**
 * Configuration for the Selbenor SDK.
 *
 * Holds the settings the SDK runs with: the application context, the API key,
 * the logger and the instance name.
 *
 * [DEFAULT_INSTANCE_NAME] is the instance name used when none is set.
 *
 * @see DEFAULT_INSTANCE_NAME
 * @see Logger
 * @see LogLevel
 */
interface SelbenorConfig {

    val context: Context

    val logger: Logger

    val instanceName : String

    val apiKey : String

    companion object {
        /**
         * Builder starts with this name, so configs that never set instanceName all share it.
         */
        const val DEFAULT_INSTANCE_NAME = "default"
    }

    /**
     * Builder for creating [SelbenorConfig] instances.
     *
     * This builder provides a fluent API for configuring the Selbenor SDK.
     *
     * @param context The context (its application context is stored in the built config)
     * @param apiKey The API key for the Selbenor instance
     */
    class Builder(private val context: Context, private val apiKey: String) {

        /**
         * Whatever logger is set here is wrapped in LevelFilteredLogger by build(), so the config
         * never exposes it directly.
         */
        var logger: Logger = ConsoleLogger()
        /**
         * Passed with the logger to LevelFilteredLogger in build().
         */
        var logLevel: LogLevel = LogLevel.NONE
        var instanceName: String = DEFAULT_INSTANCE_NAME

        /**
         * Sets the logger implementation for SDK logging.
         *
         * @param logger The logger implementation to use (default: ConsoleLogger())
         * @return This builder for method chaining
         */
        fun logger(logger: Logger) = apply { this.logger = logger }

        /**
         * Sets the log level for SDK logging (default: LogLevel.NONE).
         *
         * @param logLevel The log level
         * @return This builder for method chaining
         */
        fun logLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }

        /**
         * Sets a custom instance name for multi-instance support.
         *
         * If not specified, uses DEFAULT_INSTANCE_NAME ("default").
         *
         * @param instanceName The instance name
         * @return This builder for method chaining
         */
        fun instanceName(instanceName: String) = apply { this.instanceName = instanceName }

        /**
         * Builds and returns the configured [SelbenorConfig] instance.
         *
         * @return A configured SelbenorConfig instance
         */
        fun build(): SelbenorConfig {
            // Wrapping happens at build time, so logger and logLevel may be set in any order and
            // the last values set before build() are used.
            val levelFilteredLogger = LevelFilteredLogger(logger, logLevel)

            // Only the application context is kept, so a config built from an Activity does not
            // hold on to that Activity.
            return SelbenorConfigData(
                context = context.applicationContext,
                apiKeyValue = apiKey,
                logger = levelFilteredLogger,
                instanceName = instanceName,
            )
        }
    }
}
