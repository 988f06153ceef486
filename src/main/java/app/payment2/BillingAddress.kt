/*
 * Holds a billing address whose parts are all nullable except the ISO code.
 */
package app.payment2

data class BillingAddress(
    val address1: String?,
    val address2: String?,
    val city: String?,
    val postal: String?,
    val region: String?,
    val regionCode: String?,
    val isoCode:String
)
