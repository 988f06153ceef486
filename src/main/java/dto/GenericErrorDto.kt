/*
 * Serializable error body carrying one detail message string.
 */
package dto

import kotlinx.serialization.Serializable

@Serializable
data class GenericErrorDto(
    val detail: String
)
