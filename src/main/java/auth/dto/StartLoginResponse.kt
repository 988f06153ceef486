/*
 * Serializable reply to a login start, holding the session id and the redacted email and phone,
 * read from snake_case JSON keys; no field has a default, so each key must be present.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.auth.StartLoginResponseDto")
data class StartLoginResponse(
    @SerialName("session_id")
    val sessionId: String,
    @SerialName("email_redacted")
    val emailRedacted: String,
    @SerialName("phone_redacted")
    val phoneRedacted: String
) {
    /**
     * Uses the DTO name rather than the class name.
     */
    override fun toString(): String =
        "StartLoginResponseDto(sessionId=$sessionId, emailRedacted=$emailRedacted, phoneRedacted=$phoneRedacted)"
}
