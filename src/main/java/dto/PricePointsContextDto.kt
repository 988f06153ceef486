package dto

import kotlinx.serialization.Serializable

/**
 * Country and currency pair shared by every point in a response.
 */
@Serializable
data class PricePointsContextDto(
    val country: String,
    val baseCurrency: String,
    val localCurrency: String
)
