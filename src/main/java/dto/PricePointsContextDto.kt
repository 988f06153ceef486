/*
 * Serializable context naming the country and the base and local currency strings.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PricePointsContextDto(
    val country: String,
    @SerialName("base_currency") val baseCurrency: String,
    @SerialName("local_currency") val localCurrency: String
)
