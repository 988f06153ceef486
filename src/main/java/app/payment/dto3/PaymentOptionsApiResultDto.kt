/*
 * Gson shape of a payment options listing: a list of options plus an optional ext_link string.
 */
package app.payment.dto3

import com.google.gson.annotations.SerializedName

data class PaymentOptionsApiResultDto(
    val options: List<PaymentOptionDto>,
    @SerializedName("ext_link")
    val extLink: String? = null
)
