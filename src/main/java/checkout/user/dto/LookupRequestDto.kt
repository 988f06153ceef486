package checkout.user.dto

import auth.dto.LookupKeyDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Lookup request: [lookupValue] is the value to look up under [lookupKey].
 */
@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.user.LookupRequestDto")
data class LookupRequestDto(
    @SerialName("lookup_key")
    val lookupKey: LookupKeyDto,
    @SerialName("lookup_value")
    val lookupValue: String,
)
