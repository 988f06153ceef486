package com.selbenor.android.sdk.checkout.core.api.models

/**
 * UI display modes for checkout.
 */
public enum class UiMode {
    /**
     * Same constant names and order as UiModeDto.
     */
    AUTO,
    DARK,
    LIGHT,
}
