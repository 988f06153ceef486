/*
 * Describes a payment record that Gson maps from snake_case JSON keys into camelCase properties
 * through @SerializedName. It nests AmountDto, CountryDto, Fee, Taxes and PayApiError. PayApiError
 * is used twice, once for failReason and once for error. Only amount, country and subtotal are
 * declared non-null without defaults, while every other property defaults to null.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals and hashCode compare all 21 properties.
 */
data class Payment(
    val amount: AmountDto,
    val country: CountryDto,
    @SerializedName("download_ext_link")
    val downloadExtLink: String? = null,
    val email: String? = null,
    @SerializedName("ext_link")
    val extLink: String? = null,
    @SerializedName("fail_reason")
    val failReason: PayApiError? = null,
    val fees: List<Fee>? = null,
    val id: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("payment_amount")
    val paymentAmount: AmountDto? = null,
    @SerializedName("payment_method_logo")
    val paymentMethodLogo: String? = null,
    @SerializedName("payment_method_name")
    val paymentMethodName: String? = null,
    @SerializedName("payment_system_order_id")
    val paymentSystemOrderId: String? = null,
    @SerializedName("payment_system_tx_id")
    val paymentSystemTxId: String? = null,
    @SerializedName("qr_app_ext_link")
    val qrAppExtLink: String? = null,
    @SerializedName("qr_ext_link")
    val qrExtLink: String? = null,
    @SerializedName("return_url")
    val returnUrl: String? = null,
    val status: String? = null,
    val subtotal: AmountDto,
    @SerializedName("total_taxes")
    val totalTaxes: Taxes? = null,
    val error: PayApiError? = null
) {
    /**
     * Labels the text PaymentDto and interpolates all 21 properties in declaration order, so
     * nested values and the fees list appear through their own toString output.
     */
    override fun toString(): String {
        return "PaymentDto(amount=$amount, country=$country, downloadExtLink=$downloadExtLink, email=$email, extLink=$extLink, failReason=$failReason, fees=$fees, id=$id, orderId=$orderId, paymentAmount=$paymentAmount, paymentMethodLogo=$paymentMethodLogo, paymentMethodName=$paymentMethodName, paymentSystemOrderId=$paymentSystemOrderId, paymentSystemTxId=$paymentSystemTxId, qrAppExtLink=$qrAppExtLink, qrExtLink=$qrExtLink, returnUrl=$returnUrl, status=$status, subtotal=$subtotal, totalTaxes=$totalTaxes, error=$error)"
    }
}
