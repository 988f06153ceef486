package app.payment2

/**
 * The card's BIN look-up result (the success of ApiResult2). Every field is nullable; a null
 * issuingCountryAllowed differs from false.
 */
data class BinInfo(
  val bank: String?,
  val bin: String?,
  val category: String?,
  val issuingCountry: String?,
  val issuingCountryAllowed: Boolean?,
  val scheme: String?,
  val type: String?
) : ApiResult2()
