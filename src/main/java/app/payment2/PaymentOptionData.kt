/*
 * Method-specific details of a payment option, such as card BIN and last four digits, IBAN or VPA.
 */
package app.payment2

/**
 * Every field is nullable.
 */
data class PaymentOptionData(
  val bin: String?,
  val cardType: String?,
  val country: String?,
  val displayName: String?,
  val email: String?,
  val iban: String?,
  val ibanLast4: String?,
  val last4: String?,
  val ownerName: String?,
  val vpa: String?
)
