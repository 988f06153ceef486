package dto

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty object still decodes.
 */
@Serializable
data class RedirectSettingsDto(
    val mode: RedirectMode2? = null,
    val delaySeconds: Double? = null,
) {
    companion object
}
