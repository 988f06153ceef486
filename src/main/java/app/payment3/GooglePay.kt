/*
 * Models a payment method record with the same ten fields as Card, PayPal and Pix.
 */
package app.payment3

/**
 * Both credentials and multiCredentials are nullable, so callers must check for either form being
 * absent.
 */
data class GooglePay(
     override val paymentMethodId: String,
     override val paymentMethodName: String,
     override val paymentMethodCaption: String?,
     val paymentMethodLogoUrl: String?,
     override val supportedCountries: List<String>,
     override val isTokenized: Boolean,
     override val show: Boolean,
     val settings: PaymentSettings?,
     val multiCredentials: ArrayList<PaymentCredentials>?,
     val credentials: PaymentCredentials?
): app.payment3.PaymentMethod()
