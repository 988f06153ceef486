/*
 * One validation error entry, where loc holds raw JsonElement values, so strings and numbers can
 * mix in it.
 */
package dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ValidationErrorDetailDto(
    val loc: List<JsonElement>,
    val msg: String,
    val type: String,
) {
    companion object
}
