/*
 * Gson form of one saved payment option. @SerializedName maps snake_case JSON keys such as
 * is_default onto camelCase properties, while data and id keep their own names. billingAddress is
 * the only nullable property.
 */
package app.payment.dto3

import com.google.gson.annotations.SerializedName
import app.payment.dto.BillingAddressDto

data class PaymentOptionDto(
    @SerializedName("billing_address")
    val billingAddress: BillingAddressDto? = null,
    val data: PaymentOptionDataDto,
    val id: String,
    @SerializedName("is_default")
    val isDefault: Boolean,
    @SerializedName("is_verified")
    val isVerified: Boolean,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("payment_method_name")
    val paymentMethodName: String,
    @SerializedName("payment_method_caption")
    val paymentMethodCaption: String,
    @SerializedName("payment_method_logo_url")
    val paymentMethodLogoUrl: String,
)
