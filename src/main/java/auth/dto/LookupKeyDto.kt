/*
 * Which field a login lookup searches by; each constant serializes as its lowercase name: email,
 * phone or id.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.auth.LookupKeyDto")
enum class LookupKeyDto {
    @SerialName("email") EMAIL,
    @SerialName("phone") PHONE,
    @SerialName("id") ID,
}
