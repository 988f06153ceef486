/*
 * A CheckoutError that records the country code a country change failed for.
 */
package app.payment2

import app.validation3.CheckoutError

data class ChangingCountryFailed(val countryCode: String) : CheckoutError()
