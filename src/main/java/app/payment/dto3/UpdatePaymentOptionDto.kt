package app.payment.dto3

import aj.c_2

/**
 * UpdatePaymentOptionDto() leaves isDefault null, so it carries no value for that field.
 */
data class UpdatePaymentOptionDto(
    @c_2("is_default")
    val isDefault: Boolean? = null
)
