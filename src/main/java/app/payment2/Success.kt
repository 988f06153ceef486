package app.payment2

/**
 * A CalculateResult holding the options list; extLink may be null.
 */
data class Success (val options: ArrayList<String>, val extLink: String?): CalculateResult
