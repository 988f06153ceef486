/*
 * A line item inside an OrderDto, where price is a contextually serialized BigInteger that may be
 * absent, while sku, name, description, currency and quantity are required.
 */
@file:UseContextualSerialization(BigInteger::class)

package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseContextualSerialization
import java.math.BigInteger

@Serializable
data class OrderItemDto(
    val sku: String,
    val name: String,
    val description: String,
    val price: BigInteger? = null,
    val currency: String,
    @SerialName("image_url") val imageUrl: String? = null,
    val quantity: Int,
    @SerialName("price_minor_unit") val priceMinorUnit: Int? = null,
) {
    companion object
}
