/*
 * Card BIN lookup result for Gson: bank, scheme, type, category and issuing country, all nullable,
 * plus a nullable flag for whether that country is allowed.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class BinDto(
    @SerializedName("bank") val bank: String? = null,
    @SerializedName("bin") val bin: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("issuing_country") val issuingCountry: String? = null,
    @SerializedName("issuing_country_allowed") val issuingCountryAllowed: Boolean? = null,
    @SerializedName("scheme") val scheme: String? = null,
    @SerializedName("type") val type: String? = null,
)
