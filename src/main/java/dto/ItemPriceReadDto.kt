package dto

import kotlinx.serialization.Serializable

/**
 * A missing description or imageUrl decodes to null, a missing type to ITEM, and the other fields
 * are required.
 */
@Serializable
data class ItemPriceReadDto(
    val sku: String,
    val name: String,
    val description: String? = null,
    val type: ItemType = ItemType.ITEM,
    val price: ItemPriceDto,
    val imageUrl: String? = null,
    val quantity: Int,
    val isStackable: Boolean,
    val isCurrency: Boolean,
)
