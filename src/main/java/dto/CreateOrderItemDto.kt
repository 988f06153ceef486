/*
 * One line item in an order-creation request, where only sku is required and every other field
 * defaults to null when absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderItemDto(
    val sku: String,
    val name: String? = null,
    val description: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    val quantity: Int? = null,
) {
    companion object
}
