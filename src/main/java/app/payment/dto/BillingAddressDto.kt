package app.payment.dto

import aj.c_2

data class BillingAddressDto(
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val postal: String? = null,
    val region: String? = null,
    @c_2("region_code") val regionCode: String? = null,
    @c_2("iso_code") val isoCode: String,
)
