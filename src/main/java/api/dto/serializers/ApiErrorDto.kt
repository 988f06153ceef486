/*
 * Serializable error payload; code and validationErrors default to null when absent.
 */
package api.dto.serializers

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorDto(
    val type: String,
    val debugMessage: String,
    val code: Int? = null,
    val validationErrors: List<ValidationErrorDetailDto>? = null,
)
