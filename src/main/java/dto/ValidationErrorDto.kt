package dto

import kotlinx.serialization.Serializable

/**
 * Error body whose detail holds a list of messages, not one string.
 */
@Serializable
data class ValidationErrorDto(
    val detail: List<ValidationErrorDetailDto>
)
