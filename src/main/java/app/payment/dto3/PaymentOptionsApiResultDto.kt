package app.payment.dto3

import aj.c_2

/**
 * extLink defaults to null; options has no default and may be empty.
 */
data class PaymentOptionsApiResultDto(
    val options: List<PaymentOptionDto>,
    @c_2("ext_link")
    val extLink: String? = null
)
