/*
 * Redirect settings read from an order, where delay_seconds decodes as a Double, so fractional
 * values are accepted.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RedirectSettingsDto(
    val mode: RedirectMode? = null,
    @SerialName("delay_seconds") val delaySeconds: Double? = null,
) {
    companion object
}
