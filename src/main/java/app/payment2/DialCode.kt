package app.payment2

/**
 * Код телефона умолчание у страны
 */
data class DialCode(
    /** Код страны iSO */
    val countryCode: String,
    /** Локализованное название страны */
    val localizedCountryName:String,
    /** Код телефона страны, напр 7 */
    val dialCode: Int,
)
