/*
 * Billing address for Gson: every field may be null except isoCode, and region_code and iso_code
 * map to camel-case properties.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class BillingAddressDto(
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val postal: String? = null,
    val region: String? = null,
    @SerializedName("region_code") val regionCode: String? = null,
    @SerializedName("iso_code") val isoCode: String,
)
