/*
 * Serializable SDK settings: only apiKey is required; logLevel defaults to NONE and instanceName
 * to "default" when omitted.
 */
package api.dto.serializers

import com.selbenor.android.sdk.logging.api.LogLevel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.selbenor.android.sdk.checkout.ui.unity.internalapi.SelbenorConfigDto")
data class SelbenorConfigDto(
    val apiKey: String,
    val logLevel: LogLevel = LogLevel.NONE,
    val instanceName: String = "default",
)
