/*
 * Serializable price with integer and decimal amounts, currency and display text; BigInteger and
 * BigDecimal need serializers registered contextually at runtime.
 */
@file:UseContextualSerialization(BigInteger::class, BigDecimal::class)

package dto

import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization

@Serializable
data class ItemPriceDto(
    val amount: BigInteger,
    @SerialName("amount_decimal") val amountDecimal: BigDecimal,
    val currency: String,
    val display: String
)
