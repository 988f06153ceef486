/*
 * Gson reads PayPal's client_id and environment into these nullable fields.
 */
package app.payment.dto2

import com.google.gson.annotations.SerializedName

data class PaypalConfig(
    @SerializedName("client_id") val clientId: String? = null,
    val environment: String? = null,
)
