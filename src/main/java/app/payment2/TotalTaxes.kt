/*
 * Describes a tax total: BigInteger amounts in its own currency, AUD and EUR, plus name, percent,
 * type and flags.
 */
package app.payment2

import java.math.BigInteger

/**
 * Every field is nullable, and percent is a String.
 */
data class TotalTaxes(
  val amount: BigInteger?,
  val amountAud: BigInteger?,
  val amountEur: BigInteger?,
  val currency: Currency?,
  val included: Boolean?,
  val name: String?,
  val percent: String?,
  val type: String?,
  val visible: Boolean?
)
