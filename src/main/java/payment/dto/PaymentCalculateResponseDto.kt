/*
 * Gson model of a payment calculation response: payment method identity and display data,
 * tokenization and visibility flags, supported countries, form fields and support info. Snake_case
 * JSON keys map through SerializedName, while payment and show use their property names as keys.
 */
package payment.dto

import com.google.gson.annotations.SerializedName
import app.payment.dto.Payment

/**
 * Every property is nullable with a null default, so callers must handle any of them being absent.
 */
data class PaymentCalculateResponseDto(
    @SerializedName("is_tokenized")
    val isTokenized: Boolean? = null,
    val payment: Payment? = null,
    @SerializedName("payment_method_caption")
    val paymentMethodCaption: String? = null,
    @SerializedName("payment_method_id")
    val paymentMethodId: String? = null,
    @SerializedName("payment_method_logo_url")
    val paymentMethodLogoUrl: String? = null,
    @SerializedName("payment_method_name")
    val paymentMethodName: String? = null,
    val show: Boolean? = null,
    @SerializedName("supported_countries")
    val supportedCountries: List<String>? = null,
    @SerializedName("payment_form")
    val paymentForm: List<PaymentFormFieldDto>? = null,
    @SerializedName("supported_info")
    val supportedInfo: CalculateSupportedInfoDto? = null
)
