/*
 * A price as an integer amount, a decimal amount and a display string. BigInteger and BigDecimal
 * use contextual serializers, which the Json instance's serializers module must supply.
 */
@file:UseContextualSerialization(BigInteger::class, BigDecimal::class)

package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization
import java.math.BigDecimal
import java.math.BigInteger

@Serializable
data class LocalPriceDto(
    val amount: BigInteger,
    @SerialName("amount_decimal") val amountDecimal: BigDecimal,
    val display: String,
) {
    companion object
}
