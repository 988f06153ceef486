// Stands in for PayPal's web-payments SDK (not served): its core configuration, under the R8 name
// the code calls it by.
package bk

/** The merchant's PayPal client id and the PayPal environment it pays in. */
class b_2 @JvmOverloads constructor(val clientId: String, val environment: c_2 = c_2.LIVE)
