package app.payment.dto

import aj.c_2

/**
 * Both fields are nullable but have no defaults, so every caller must pass them.
 */
data class PayApiError(
    val code: Int?,
    @c_2("fail_info") val failInfo: FailInfo?
) {
    data class FailInfo(
        @c_2("payment_country")
        val paymentCountry: String?
    ) {
        override fun toString() = "FailInfoDto(paymentCountry=$paymentCountry)"
    }

    override fun toString() = "PayApiErrorDto(code=$code, failInfo=$failInfo)"
}
