package payment.dto

import app.payment.dto.BillingAddressDto
import aj.c_2
import payment.SupportedLocale

/**
 * Only orderId and billingAddress have no default and must always be passed. Every other field
 * defaults, channel to "Android" and the rest to null, so callers set just the fields their
 * payment method uses.
 */
data class PaymentFormDto(
    val channel: String = "Android",
    @c_2("order_id") val orderId: String,
    val email: String? = null,
    @c_2("card_number") val cardNumber: String? = null,
    @c_2("billing_address") val billingAddress: BillingAddressDto,
    @c_2("skip_address_validation") val skipAddressValidation: Boolean? = null,
    val locale: SupportedLocale? = null,
    val save: Boolean? = null,
    @c_2("save_as_default") val saveAsDefault: Boolean? = null,
    val cvc: String? = null,
    @c_2("expiry_month") val expiryMonth: Int? = null,
    @c_2("expiry_year") val expiryYear: Int? = null,
    @c_2("return_url") val returnUrl: String? = null,

    @c_2("first_name") val firstName: String? = null,
    @c_2("last_name") val lastName: String? = null,
    @c_2("document_ebanx") val ebanxDocument: String? = null,
    @c_2("document_ebanx_type") val ebanxDocumentType: String? = null,
    @c_2("paylink_user_id") val paylinkUserId: String? = null,

    val dynamicFields: Map<String, String>? = null
)
