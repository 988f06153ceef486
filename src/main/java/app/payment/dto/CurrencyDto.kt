package app.payment.dto

import aj.c_2

/**
 * Unlike the other DTOs here, every field is required and non-null.
 */
data class CurrencyDto(
    @c_2("iso_code") val isoCode: String,
    @c_2("minor_unit") val minorUnit: Int,
    val name: String,
    @c_2("numeric_code") val numericCode: Int,
)
