package dto

import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Neither amount has a default; both must be present to decode.
 */
@Serializable
data class PriceDto(
    val amount: BigInteger,
    val amountDecimal: BigDecimal,
) {
    companion object
}
