/*
 * Holds an optional client ID and environment, nested under PaymentCredentials.paypal.
 */
package app.payment3

data class PaypalCredentials(
     val clientId: String?,
     val environment: String?
)
