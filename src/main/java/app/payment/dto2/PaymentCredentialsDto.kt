/*
 * Holds the credential and configuration values for a payment method, mapped by Gson. Every
 * property is nullable and defaults to null, so a payload may carry any subset of them, including
 * none.
 */
package app.payment.dto2

import com.google.gson.annotations.SerializedName

data class PaymentCredentialsDto(
    @SerializedName("paypal") val paypal: PaypalConfig? = null,
    @SerializedName("client_api_key") val clientApiKey: String? = null,
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("gateway_merchant_id") val gatewayMerchantId: String? = null,
    @SerializedName("merchant_id") val merchantId: String? = null,
    @SerializedName("merchant_name") val merchantName: String? = null,
    @SerializedName("public_integration_key") val publicIntegrationKey: String? = null,
    val gateway: String? = null,
    val mode : String? = null,
    val environment: String? = null
)
