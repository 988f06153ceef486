package app.payment.dto

import aj.c_2

/**
 * Only amount, country and subtotal are non-null and required; every other field defaults to null.
 * failReason and error are separate PayApiError fields.
 */
data class Payment(
    val amount: AmountDto,
    val country: CountryDto,
    @c_2("download_ext_link")
    val downloadExtLink: String? = null,
    val email: String? = null,
    @c_2("ext_link")
    val extLink: String? = null,
    @c_2("fail_reason")
    val failReason: PayApiError? = null,
    val fees: List<Fee>? = null,
    val id: String? = null,
    @c_2("order_id")
    val orderId: String? = null,
    @c_2("payment_amount")
    val paymentAmount: AmountDto? = null,
    @c_2("payment_method_logo")
    val paymentMethodLogo: String? = null,
    @c_2("payment_method_name")
    val paymentMethodName: String? = null,
    @c_2("payment_system_order_id")
    val paymentSystemOrderId: String? = null,
    @c_2("payment_system_tx_id")
    val paymentSystemTxId: String? = null,
    @c_2("qr_app_ext_link")
    val qrAppExtLink: String? = null,
    @c_2("qr_ext_link")
    val qrExtLink: String? = null,
    @c_2("return_url")
    val returnUrl: String? = null,
    val status: String? = null,
    val subtotal: AmountDto,
    @c_2("total_taxes")
    val totalTaxes: Taxes? = null,
    val error: PayApiError? = null
) {
    /**
     * Written by hand, so a new field appears here only if added. The label stays PaymentDto
     * whatever the class is called.
     */
    override fun toString(): String {
        return "PaymentDto(amount=$amount, country=$country, downloadExtLink=$downloadExtLink, email=$email, extLink=$extLink, failReason=$failReason, fees=$fees, id=$id, orderId=$orderId, paymentAmount=$paymentAmount, paymentMethodLogo=$paymentMethodLogo, paymentMethodName=$paymentMethodName, paymentSystemOrderId=$paymentSystemOrderId, paymentSystemTxId=$paymentSystemTxId, qrAppExtLink=$qrAppExtLink, qrExtLink=$qrExtLink, returnUrl=$returnUrl, status=$status, subtotal=$subtotal, totalTaxes=$totalTaxes, error=$error)"
    }
}
