/*
 * Redirect options sent when creating an order, where both fields are optional and default to
 * null.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateRedirectSettingsDto(
    val mode: RedirectMode? = null,
    @SerialName("delay_seconds") val delaySeconds: Int? = null,
) {
    companion object
}
