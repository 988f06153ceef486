package app.payment.dto3

import aj.c_2
import app.payment.dto.BillingAddressDto

/**
 * Only billingAddress is nullable and has a default; every other field must be supplied.
 */
data class PaymentOptionDto(
    @c_2("billing_address")
    val billingAddress: BillingAddressDto? = null,
    val data: PaymentOptionDataDto,
    val id: String,
    @c_2("is_default")
    val isDefault: Boolean,
    @c_2("is_verified")
    val isVerified: Boolean,
    @c_2("payment_method_id")
    val paymentMethodId: String,
    @c_2("payment_method_name")
    val paymentMethodName: String,
    @c_2("payment_method_caption")
    val paymentMethodCaption: String,
    @c_2("payment_method_logo_url")
    val paymentMethodLogoUrl: String,
)
