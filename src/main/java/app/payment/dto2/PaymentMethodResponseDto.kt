/*
 * Top-level envelope whose single result field holds the method list.
 */
package app.payment.dto2

import com.google.gson.annotations.SerializedName

data class PaymentMethodResponseDto(
    @SerializedName("result") val result: PaymentMethodResultDto
)
