/*
 * Models an error object parsed by Gson, holding a nullable numeric code and a nested FailInfo
 * read from fail_info.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class PayApiError(
    val code: Int?,
    @SerializedName("fail_info") val failInfo: FailInfo?
) {
    /**
     * Carries only the payment_country value of the fail_info object.
     */
    data class FailInfo(
        @SerializedName("payment_country")
        val paymentCountry: String?
    ) {
        override fun toString() = "FailInfoDto(paymentCountry=$paymentCountry)"
    }

    override fun toString() = "PayApiErrorDto(code=$code, failInfo=$failInfo)"
}
