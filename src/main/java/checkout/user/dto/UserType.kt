/*
 * Defines the two user kinds that UserReadDto.type holds, written in JSON as lowercase standard or
 * player.
 */
package checkout.user.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.user.UserType")
enum class UserType {
    @SerialName("standard")
    STANDARD,

    @SerialName("player")
    PLAYER
}
