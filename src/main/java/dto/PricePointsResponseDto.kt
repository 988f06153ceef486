package dto

import kotlinx.serialization.Serializable

/**
 * One context applies to every listed price point, and the list may be empty.
 */
@Serializable
data class PricePointsResponseDto(
    val context: PricePointsContextDto,
    val pricePoints: List<PricePointDto>
)
