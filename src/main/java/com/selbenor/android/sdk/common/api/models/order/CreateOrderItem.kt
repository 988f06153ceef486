/*
 * Describes one line of an order request. Only sku is required, and the other four fields default
 * to null. Equality and hashing cover all five fields.
 */
package com.selbenor.android.sdk.common.api.models.order

class CreateOrderItem(
    val sku: String,
    val name: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val quantity: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateOrderItem

        if (sku != other.sku) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        // quantity is a nullable Int, so an item with quantity null is not equal to one with
        // quantity 1, even if all other fields match.
        if (quantity != other.quantity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        // Each null optional field adds 0 to the hash, so items that differ only by null fields
        // collide.
        result = 31 * result + (quantity?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateOrderItem(sku='$sku', name=$name, description=$description, imageUrl=$imageUrl, quantity=$quantity)"
    }
}
