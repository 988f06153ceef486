/*
 * Holds a payment method record with the same fields and PaymentMethod overrides as Card.
 */
package app.payment3

/**
 * On the JVM, java.util.ArrayList is the same type as Kotlin's ArrayList used in the other
 * subclasses.
 */
data class Pix(
     override val paymentMethodId: String,
     override val paymentMethodName: String,
     override val paymentMethodCaption: String?,
     val paymentMethodLogoUrl: String?,
     override val supportedCountries: List<String>,
     override val isTokenized: Boolean,
     override val show: Boolean,
     val settings: PaymentSettings?,
     val multiCredentials: java.util.ArrayList<PaymentCredentials>?,
     val credentials: PaymentCredentials?
): app.payment3.PaymentMethod()
