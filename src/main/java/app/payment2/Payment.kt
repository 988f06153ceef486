/*
 * Describes one payment, where amount, country and subtotal are required and every other field,
 * including status, links, taxes and both BillingError fields, may be null.
 */
package app.payment2

/**
 * amount, subtotal and paymentAmount are three separate Amount values, and only paymentAmount is
 * nullable.
 */
data class Payment(
    val amount: Amount,
    val country: Country,
    val downloadExtLink: String?,
    val email: String?,
    val extLink: String?,
    val failReason: BillingError?,
    val fees: ArrayList<String>?,
    val id: String?,
    val orderId: String?,
    val paymentAmount: Amount?,
    val paymentMethodLogo: String?,
    val paymentMethodName: String?,
    val paymentSystemOrderId: String?,
    val paymentSystemTxId: String?,
    val qrAppExtLink: String?,
    val qrExtLink: String?,
    val returnUrl: String?,
    val status: PaymentStatus?,
    val subtotal: Amount,
    val totalTaxes: TotalTaxes?,
    val error: BillingError?,
)
