/*
 * Holds an email value with its VerificationType and an optional phone number.
 */
package app.payment2

data class Email(
  val value: String,
  val verificationType: VerificationType,
  val phoneNumber: String?
)
