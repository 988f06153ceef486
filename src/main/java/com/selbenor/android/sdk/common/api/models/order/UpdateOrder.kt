package com.selbenor.android.sdk.common.api.models.order

/**
 * Model to update an order
 * @param country Country of the order
 */
class UpdateOrder(
    val country: String
) {
    /**
     * Equality and hashCode both rest on country alone, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateOrder

        return country == other.country
    }

    override fun hashCode(): Int {
        return country.hashCode()
    }

    override fun toString(): String {
        return "UpdateOrder(country='$country')"
    }
}
