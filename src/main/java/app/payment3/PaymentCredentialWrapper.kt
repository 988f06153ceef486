/*
 * Pairs a payment method name with its optional credentials.
 */
package app.payment3

data class PaymentCredentialWrapper(
     val paymentMethodName: String,
     val credentials: PaymentCredentials?
)
