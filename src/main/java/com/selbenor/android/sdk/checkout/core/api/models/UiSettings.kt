package com.selbenor.android.sdk.checkout.core.api.models

import settings.UiSettingsImpl

/**
 * UI appearance settings for checkout.
 *
 * @property mode The UI display mode ([UiMode]).
 */
public interface UiSettings {

    public val mode: UiMode

    public class Builder {

        public var mode: UiMode? = null

        /**
         * Sets the UI display mode.
         */
        public fun mode(mode: UiMode): Builder = apply { this.mode = mode }

        /**
         * Builds a [UiSettings] instance with the provided parameters.
         *
         * @throws IllegalStateException If [mode] is not set.
         */
        public fun build(): UiSettings = UiSettingsImpl(
            mode = mode ?: error("mode is required"),
        )
    }
}

/**
 * mode is non-null by type, so build() cannot throw here.
 */
public fun UiSettings(mode: UiMode): UiSettings = UiSettings.Builder().mode(mode).build()

/**
 * build() throws IllegalStateException when the block never assigns mode; there is no default
 * mode.
 */
public fun UiSettings(block: UiSettings.Builder.() -> Unit): UiSettings =
    UiSettings.Builder().apply(block).build()
