/*
 * Wraps a single theme mode. With one field, equality and hashing both come down to that mode.
 */
package com.selbenor.android.sdk.common.api.models.order

class CreateUiSettings(
    val mode: CreateUiMode
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateUiSettings

        return mode == other.mode
    }

    override fun hashCode(): Int {
        // Using the mode's own hash keeps equal settings hashing equally.
        return mode.hashCode()
    }

    override fun toString(): String {
        return "CreateUiSettings(mode=$mode)"
    }
}
