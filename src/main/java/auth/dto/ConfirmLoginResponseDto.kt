/*
 * Response to a confirmed login: a token, its expiry as a Long under "expires_at", and the user
 * record.
 */
package auth.dto

import checkout.user.dto.UserReadDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.auth.ConfirmLoginResponseDto")
data class ConfirmLoginResponseDto(
    val token: String,
    @SerialName("expires_at") val expiresAt: Long,
    val user: UserReadDto,
)
