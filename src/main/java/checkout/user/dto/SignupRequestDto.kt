package checkout.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// -----------------------------
// Signup Request
// -----------------------------
@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.user.SignupRequestDto")
data class SignupRequestDto(
    val email: String,
    val phone: String,

    @SerialName("full_name")
    val fullName: String? = null,

    @SerialName("reward_points_enabled")
    val rewardPointsEnabled: Boolean = false
)
