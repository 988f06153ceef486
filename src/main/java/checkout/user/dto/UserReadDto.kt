package checkout.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// -----------------------------
// Read User
// -----------------------------
@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.user.UserReadDto")
data class UserReadDto(
    val email: String?,

    @SerialName("game_id")
    val gameId: String?,

    @SerialName("player_id")
    val playerId: String?,

    @SerialName("full_name")
    val fullName: String?,

    val phone: String?,

    val type: UserType,

    val id: String,

    @SerialName("email_verified")
    val emailVerified: Boolean,

    @SerialName("phone_verified")
    val phoneVerified: Boolean,

    val verified: Boolean,

    @SerialName("receipt_email")
    val receiptEmail: String?
)
