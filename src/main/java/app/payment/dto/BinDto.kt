package app.payment.dto

import aj.c_2

data class BinDto(
    @c_2("bank") val bank: String? = null,
    @c_2("bin") val bin: String? = null,
    @c_2("category") val category: String? = null,
    @c_2("issuing_country") val issuingCountry: String? = null,
    @c_2("issuing_country_allowed") val issuingCountryAllowed: Boolean? = null,
    @c_2("scheme") val scheme: String? = null,
    @c_2("type") val type: String? = null,
)
