package dto

import kotlinx.serialization.Serializable

/**
 * Each price point pairs a base price with its local price.
 */
@Serializable
data class PricePointDto(
    val id: String,
    val basePrice: PriceDto,
    val localPrice: LocalPriceDto
)
