/*
 * Describes a currency by its ISO code, minor-unit digits, name and numeric code.
 */
package app.payment2

data class Currency(
    val isoCode: String,
    val minorUnit: Int,
    val name: String,
    val numericCode: Int,
)
