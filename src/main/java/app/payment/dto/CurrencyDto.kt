/*
 * Currency whose ISO code, minor unit, name and numeric code are all required, mapped from
 * snake_case keys.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class CurrencyDto(
    @SerializedName("iso_code") val isoCode: String,
    @SerializedName("minor_unit") val minorUnit: Int,
    val name: String,
    @SerializedName("numeric_code") val numericCode: Int,
)
