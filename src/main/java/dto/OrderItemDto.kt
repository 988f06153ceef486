package dto

import kotlinx.serialization.Serializable
import java.math.BigInteger

/**
 * price and priceMinorUnit may be absent, unlike quantity and currency.
 */
@Serializable
data class OrderItemDto(
    val sku: String,
    val name: String,
    val description: String,
    val price: BigInteger? = null,
    val currency: String,
    val imageUrl: String? = null,
    val quantity: Int,
    val priceMinorUnit: Int? = null,
) {
    companion object
}
