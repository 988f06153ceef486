package dto

import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Both amount fields are required, so decoding fails if either key is absent.
 */
@Serializable
data class LocalPriceDto(
    val amount: BigInteger,
    val amountDecimal: BigDecimal,
    val display: String,
) {
    companion object
}
