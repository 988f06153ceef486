/*
 * Serializable price point pairing an id with a base price and a local price.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PricePointDto(
    val id: String,
    @SerialName("base_price") val basePrice: PriceDto,
    @SerialName("local_price") val localPrice: LocalPriceDto
)
