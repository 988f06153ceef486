/*
 * A result holding one option, a list of options and an optional ext_link.
 */
package app.payment.dto3

import com.google.gson.annotations.SerializedName

data class PaymentOptionApiResultDto(
    val option: PaymentOptionDto,
    val options: List<PaymentOptionDto>,
    @SerializedName("ext_link")
    val extLink: String? = null,
)
