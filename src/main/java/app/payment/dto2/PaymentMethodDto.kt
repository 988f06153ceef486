/*
 * Describes one payment method, mapped by Gson: its id and name, display caption and logo,
 * supported countries, a tokenization flag and a show flag, plus settings. Credentials can come as
 * a single object or as a list of wrappers tagged with a method name.
 */
package app.payment.dto2

import com.google.gson.annotations.SerializedName

data class PaymentMethodDto(
    @SerializedName("payment_method_id") val paymentMethodId: String,
    @SerializedName("payment_method_name") val paymentMethodName: String,
    @SerializedName("payment_method_caption") val paymentMethodCaption: String? = null,
    @SerializedName("payment_method_logo_url") val paymentMethodLogoUrl: String?  = null,
    @SerializedName("multi_credentials") val multiCredentials: List<PaymentCredentialWrapperDto>? = null,
    @SerializedName("supported_countries") val supportedCountries: List<String>? = null ,
    @SerializedName("is_tokenized") val isTokenized: Boolean,
    val credentials: PaymentCredentialsDto? = null,
    val settings: PaymentMethodSettingsDto? = null,
    val show: Boolean
)
