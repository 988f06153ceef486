/*
 * Holds the payment form a client submits: order, card, billing address, save choices, name and
 * document details, and extra dynamic fields as string pairs. Annotated properties use snake_case
 * JSON keys, while dynamicFields and the other unannotated ones keep their Kotlin names.
 */
package payment.dto

import app.payment.dto.BillingAddressDto
import com.google.gson.annotations.SerializedName
import payment.SupportedLocale

/**
 * Only orderId and billingAddress have no default, so every construction must give them; the other
 * optional values default to null.
 */
data class PaymentFormDto(
    val channel: String = "Android",
    @SerializedName("order_id") val orderId: String,
    val email: String? = null,
    @SerializedName("card_number") val cardNumber: String? = null,
    @SerializedName("billing_address") val billingAddress: BillingAddressDto,
    @SerializedName("skip_address_validation") val skipAddressValidation: Boolean? = null,
    val locale: SupportedLocale? = null,
    val save: Boolean? = null,
    @SerializedName("save_as_default") val saveAsDefault: Boolean? = null,
    val cvc: String? = null,
    @SerializedName("expiry_month") val expiryMonth: Int? = null,
    @SerializedName("expiry_year") val expiryYear: Int? = null,
    @SerializedName("return_url") val returnUrl: String? = null,

    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("document_ebanx") val ebanxDocument: String? = null,
    @SerializedName("document_ebanx_type") val ebanxDocumentType: String? = null,
    @SerializedName("paylink_user_id") val paylinkUserId: String? = null,

    val dynamicFields: Map<String, String>? = null
)
