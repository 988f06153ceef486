/*
 * Pairs a country's ISO code with its name; either may be null.
 */
package app.payment2

data class Country(
  val isoCode: String?,
  val name: String?
)
