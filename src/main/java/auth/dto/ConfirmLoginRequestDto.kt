/*
 * Request body that confirms a login: the session id, serialized as "session_id", plus the entered
 * code.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.auth.ConfirmLoginRequestDto")
data class ConfirmLoginRequestDto(
    @SerialName("session_id") val sessionId: String,
    val code: String,
)
