package checkout.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Lookup response: whether the looked-up user exists and whether their email is verified.
 */
@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.user.LookupResponseDto")
data class LookupResponseDto(
    val exists: Boolean,
    @SerialName("email_verified")
    val emailVerified: Boolean,
)
