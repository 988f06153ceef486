/*
 * Gathers what is submitted to pay for one order: card number, CVC and expiry, billing address,
 * save preferences, names, document data and a map of dynamic fields.
 */
package app.payment2

import java.util.Locale

/**
 * Only orderId, email, billingAddress and locale have no defaults, so callers must pass them,
 * though email and locale may be null; channel defaults to "Android".
 */
data class PaymentForm(
  val orderId: String,
  val email: String?,
  val cardNumber: String? = null,
  val billingAddress: BillingAddress,
  val skipAddressValidation: Boolean? = null,
  val locale: Locale?,
  val save: Boolean? = null,
  val saveAsDefault: Boolean? = null,
  val cvc: String? = null,
  val expiryMonth: Int? = null,
  val expiryYear: Int? = null,
  val returnUrl: String? = null,
  val firstName: String? = null,
  val lastName: String? = null,
  val ebanxDocument: String? = null,
  val ebanxDocumentType: String? = null,
  val paylinkUserId: String? = null,
  val dynamicFields: Map<String, Any>? = null,
  val channel: String = "Android"
)
