/*
 * An amount held as both an integer and a decimal, both required, so BigInteger and BigDecimal
 * need contextual serializers registered in the serializers module.
 */
@file:UseContextualSerialization(BigInteger::class, BigDecimal::class)

package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization
import java.math.BigDecimal
import java.math.BigInteger

@Serializable
data class PriceDto(
    val amount: BigInteger,
    @SerialName("amount_decimal") val amountDecimal: BigDecimal,
) {
    companion object
}
