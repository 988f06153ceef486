/*
 * Gson model of calculation support info; each field is nullable with a null default, so absent
 * keys read as null.
 */
package payment.dto

import com.google.gson.annotations.SerializedName

data class CalculateSupportedInfoDto(
    @SerializedName("is_supported")
    val isSupported: Boolean? = null,
    @SerializedName("unsupported_field")
    val unsupportedField: String? = null,
    @SerializedName("unsupported_reason")
    val unsupportedReason: String? = null
)
