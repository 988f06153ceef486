/*
 * Records whether there is a conflict, an optional recommended country code, and its
 * PaymentOptionFilter source.
 */
package app.payment2

data class CountryConflict(
  val hasConflict: Boolean,
  val recommendedCountryCode: String?,
  val source: PaymentOptionFilter
)
