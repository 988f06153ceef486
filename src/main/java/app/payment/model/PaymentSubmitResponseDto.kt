/*
 * Gson-parsed payment submit result: the payment, its support info, and an optional external flow
 * link.
 */
package app.payment.model

import app.payment.dto.Payment
import com.google.gson.annotations.SerializedName

data class PaymentSubmitResponseDto(
    val payment: Payment,
    @SerializedName("supported_info") val supportedInfo: SupportedInfoDto,
    @SerializedName("ext_flow_link") val extFlowLink: String? = null,
)
