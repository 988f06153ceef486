/*
 * Gson reads a payment method's settings from snake_case JSON keys into these fields.
 */
package app.payment.dto2

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false and restrictions to null.
 */
data class PaymentMethodSettingsDto(
    @SerializedName("adyen_enabled") val adyenEnabled: Boolean = false,
    @SerializedName("require_manual_update") val requireManualUpdate: Boolean = false,
    val restrictions: List<PaymentRestrictionDto>? = null,
)
