/*
 * Serializable detail of one validation failure: its location path segments, message and type.
 */
package api.dto.serializers

import kotlinx.serialization.Serializable

@Serializable
data class ValidationErrorDetailDto(
    val location: List<String>,
    val message: String,
    val type: String,
)
