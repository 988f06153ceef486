/*
 * Serializable login verification channel, written in JSON as the lowercase strings email or
 * phone.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.auth.VerificationTypeDto")
enum class VerificationType {
    @SerialName("email")
    EMAIL,

    @SerialName("phone")
    PHONE
}
