package com.selbenor.android.sdk.checkout.core.api.models

import app.checkout.model.RedirectSettingsImpl

/**
 * Redirect settings for checkout.
 *
 * @property mode The redirect mode ([RedirectMode]).
 * @property delaySeconds Delay in seconds before redirecting.
 */
public interface RedirectSettings {

    public val mode: RedirectMode
    public val delaySeconds: Int?

    public class Builder {

        public var mode: RedirectMode? = null
        // No range check; negative or zero values reach the built settings unchanged.
        public var delaySeconds: Int? = null

        /**
         * Sets the redirect mode.
         */
        public fun mode(mode: RedirectMode): Builder = apply { this.mode = mode }

        /**
         * Sets the delay in seconds before redirecting.
         */
        public fun delaySeconds(delaySeconds: Int?): Builder = apply { this.delaySeconds = delaySeconds }

        /**
         * Builds a [RedirectSettings] instance with the provided parameters.
         *
         * @throws IllegalStateException If [mode] is not set.
         */
        public fun build(): RedirectSettings = RedirectSettingsImpl(
            mode = mode ?: error("mode is required"),
            delaySeconds = delaySeconds,
        )
    }
}

/**
 * Non-null mode means build() cannot throw on this path. A null delaySeconds passes straight
 * through to the built settings.
 */
public fun RedirectSettings(
    mode: RedirectMode,
    delaySeconds: Int? = null,
): RedirectSettings = RedirectSettings.Builder()
    .mode(mode)
    .delaySeconds(delaySeconds)
    .build()

/**
 * build() throws IllegalStateException if the block leaves mode unset. delaySeconds stays null
 * unless the block sets it.
 */
public fun RedirectSettings(block: RedirectSettings.Builder.() -> Unit): RedirectSettings =
    RedirectSettings.Builder().apply(block).build()
