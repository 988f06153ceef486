/*
 * Pairs a payment method name with optional credentials; Gson maps it from JSON.
 */
package app.payment.dto2

import com.google.gson.annotations.SerializedName

data class PaymentCredentialWrapperDto(
    @SerializedName("payment_method_name") val paymentMethodName: String,
    val credentials : PaymentCredentialsDto? = null
)
