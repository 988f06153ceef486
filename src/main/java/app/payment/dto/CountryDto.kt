package app.payment.dto

import aj.c_2

/**
 * Both fields default to null, so callers cannot rely on either being present.
 */
data class CountryDto(
    @c_2("iso_code") val isoCode: String? = null,
    val name: String? = null
)
