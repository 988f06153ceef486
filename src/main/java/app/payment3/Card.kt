/*
 * Describes one payment method as a PaymentMethod subtype, filling in its overridden fields and
 * adding a logo URL, settings and credentials.
 */
package app.payment3

/**
 * Data class equality, hashCode and copy cover all ten properties, including the credential lists.
 */
data class Card(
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
