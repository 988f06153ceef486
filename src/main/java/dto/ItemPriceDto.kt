package dto

import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.serialization.Serializable

/**
 * Price is carried as both an integer amount and a decimal, plus display text.
 */
@Serializable
data class ItemPriceDto(
    val amount: BigInteger,
    val amountDecimal: BigDecimal,
    val currency: String,
    val display: String
)
