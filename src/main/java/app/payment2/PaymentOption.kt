/*
 * Describes a stored payment option: its method's id, name, caption and logo URL, default and
 * verified flags, and details.
 */
package app.payment2

/**
 * billingAddress is the only nullable field.
 */
data class PaymentOption(
  val billingAddress: BillingAddress?,
  val data: PaymentOptionData,
  val id: String,
  val isDefault: Boolean,
  val isVerified: Boolean,
  val paymentMethodId: String,
  val paymentMethodName: String,
  val paymentMethodCaption: String,
  val paymentMethodLogoUrl: String
)
