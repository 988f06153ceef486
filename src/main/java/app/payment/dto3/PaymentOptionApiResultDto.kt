package app.payment.dto3

import json.SerializedName

/**
 * Holds one option alongside an options list. ext_link may be absent.
 */
internal data class PaymentOptionApiResultDto(
    val option: PaymentOptionDto,
    val options: List<PaymentOptionDto>,
    @SerializedName("ext_link")
    val extLink: String? = null,
)
