package payment.dto

import aj.c_2
import app.payment.dto.Payment

/**
 * All properties are nullable with null defaults. A null isTokenized or show is therefore a third
 * state, distinct from false. Payment and show carry no annotation.
 */
data class PaymentCalculateResponseDto(
    @c_2("is_tokenized")
    val isTokenized: Boolean? = null,
    val payment: Payment? = null,
    @c_2("payment_method_caption")
    val paymentMethodCaption: String? = null,
    @c_2("payment_method_id")
    val paymentMethodId: String? = null,
    @c_2("payment_method_logo_url")
    val paymentMethodLogoUrl: String? = null,
    @c_2("payment_method_name")
    val paymentMethodName: String? = null,
    val show: Boolean? = null,
    @c_2("supported_countries")
    val supportedCountries: List<String>? = null,
    @c_2("payment_form")
    val paymentForm: List<PaymentFormFieldDto>? = null,
    @c_2("supported_info")
    val supportedInfo: CalculateSupportedInfoDto? = null
)
