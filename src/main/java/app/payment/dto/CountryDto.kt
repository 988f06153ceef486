/*
 * Country with an optional name and an optional ISO code read from iso_code.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class CountryDto(
    @SerializedName("iso_code") val isoCode: String? = null,
    val name: String? = null
)
