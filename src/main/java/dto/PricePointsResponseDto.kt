/*
 * Serializable response bundling one context with the price point list read from key
 * "price_points".
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PricePointsResponseDto(
    val context: PricePointsContextDto,
    @SerialName("price_points") val pricePoints: List<PricePointDto>
)
