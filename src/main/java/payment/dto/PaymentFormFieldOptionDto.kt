package payment.dto

import aj.c_2

/**
 * Both properties default to null, so either may be missing.
 */
data class PaymentFormFieldOptionDto(
    @c_2("display_name") val displayName: String? = null,
    val id: String? = null
)
