/*
 * Holds one catalogue item with its ItemType and ItemPrice. Equality and hashing are written out
 * by hand over all nine properties, so two items with the same data compare and hash as equal.
 */
package com.selbenor.android.sdk.common.api.models.item

class Item(
    val sku: String,
    val name: String,
    val description: String?,
    val type: ItemType,
    val price: ItemPrice,
    val imageUrl: String?,
    val quantity: Int,
    val isStackable: Boolean,
    val isCurrency: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Item

        if (sku != other.sku) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (type != other.type) return false
        // This delegates to ItemPrice.equals, so two prices that match in every field, display
        // text included, count as the same price.
        if (price != other.price) return false
        if (imageUrl != other.imageUrl) return false
        if (quantity != other.quantity) return false
        if (isStackable != other.isStackable) return false
        return isCurrency == other.isCurrency
    }

    /**
     * Combines the same nine fields that equals checks, each step multiplying by 31, so equal
     * items always hash equally. A null description or imageUrl adds 0.
     */
    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        // quantity is an Int and is added as is, so it needs no hashCode call.
        result = 31 * result + quantity
        result = 31 * result + isStackable.hashCode()
        result = 31 * result + isCurrency.hashCode()
        return result
    }

    override fun toString(): String {
        // description and imageUrl are printed without quotes because they may be null.
        return "Item(sku='$sku', name='$name', description=$description, type=$type, price=$price, imageUrl=$imageUrl, quantity=$quantity, isStackable=$isStackable, isCurrency=$isCurrency)"
    }
}
