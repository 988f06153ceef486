/*
 * Carries one payment method's data, overriding the inherited identity, country and visibility
 * properties.
 */
package app.payment3

/**
 * The six override properties implement PaymentMethod, while the logo, settings and credentials
 * exist only in this subclass.
 */
data class PayPal(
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
