package dto

import kotlinx.serialization.Serializable

/**
 * Error body whose detail holds a list of validation details, not one string.
 */
@Serializable
data class ValidationErrorDto(
    val detail: List<ValidationErrorDetailDto>
)
