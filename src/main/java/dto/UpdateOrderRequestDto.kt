/*
 * Request body for updating an order, whose only field, country, is required.
 */
package dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateOrderRequestDto(
    val country: String,
) {
    companion object
}
