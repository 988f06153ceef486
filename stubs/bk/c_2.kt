// Stands in for PayPal's web-payments SDK (not served): its environment, under the R8 name the code
// calls it by.
package bk

/** A PayPal environment and the web host its checkout page is on. */
enum class c_2(private val property: String, private val defaultUrl: String) {
    LIVE("paypal.web.liveUrl", "https://www.paypal.com");

    /** The system property named here points the checkout page elsewhere. */
    val webUrl: String
        get() = System.getProperty(property, defaultUrl)
}
