/*
 * Pairs a redirect mode with an optional delay in seconds. Objects are compared and hashed by both
 * values.
 */
package com.selbenor.android.sdk.common.api.models.order

class CreateRedirectSettings(
    val mode: CreateRedirectMode,
    val delaySeconds: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateRedirectSettings

        if (mode != other.mode) return false
        if (delaySeconds != other.delaySeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        result = 31 * result + (delaySeconds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is RedirectSettings rather than the class name, so logs show that
        // text.
        return "RedirectSettings(mode=$mode, delaySeconds=$delaySeconds)"
    }
}
