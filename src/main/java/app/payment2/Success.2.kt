/*
 * Holds a session id with redacted email and phone, and implements ErrorResult.
 */
package app.payment2

data class Success2(
  val sessionId: String,
  val emailRedacted: String,
  val phoneRedacted: String
)  : ErrorResult
