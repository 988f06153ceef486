/*
 * Serializable item with its price; absent description, image_url or type fall back to their
 * defaults (type to ITEM), while every other field is required.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemPriceReadDto(
    val sku: String,
    val name: String,
    val description: String? = null,
    val type: ItemType = ItemType.ITEM,
    val price: ItemPriceDto,
    @SerialName("image_url") val imageUrl: String? = null,
    val quantity: Int,
    @SerialName("is_stackable") val isStackable: Boolean,
    @SerialName("is_currency") val isCurrency: Boolean,
)
