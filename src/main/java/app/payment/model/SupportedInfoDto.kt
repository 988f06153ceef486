/*
 * Gson model for the is_supported flag of a payment submit.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class SupportedInfoDto(
    @SerializedName("is_supported") val isSupported: Boolean,
)
