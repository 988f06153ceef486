/*
 * Request body that starts a login: a lookup key and value plus a verification type, all under
 * snake_case JSON names.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * userPhone defaults to null, so callers may leave it out.
 */
@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.auth.StartLoginRequestDto")
data class StartLoginRequestDto(
    @SerialName("lookup_key") val lookupKey: LookupKeyDto,
    @SerialName("lookup_value") val lookupValue: String,
    @SerialName("verification_type") val verificationType: VerificationType,
    @SerialName("user_phone") val userPhone: String? = null,
)
