/*
 * Picks which billing address fields to collect from the prefix of a payment method id and a
 * country code, falling back to Empty.
 */
package app.net

import app.payment2.AddressRequirements
import app.payment2.Empty
import app.payment2.FullAddress
import app.payment2.PostalOnly
import app.payment2.RegionOnly

/** The billing address rules of a country and payment method (the other members are in MediaHelperOther.kt). */
open class MediaHelper(@JvmField val variant: Int) {

    companion object {
        @JvmStatic
        fun selectRegionPolicy(countryCode: String, paymentMethodId: String?): AddressRequirements {
            // A null id, or google_pay, needs no address whatever the country is.
            val id = paymentMethodId ?: return Empty.INSTANCE
            
            when (id) {
                "google_pay" -> return Empty.INSTANCE
            }
            
            // The prefix fixes the table. For example, razorpay_card in US matches nothing here
            // and ends at Empty, never reaching the generic US rule.
            if (id.startsWith("razorpay_")) {
                when (countryCode) {
                    "IN" -> return PostalOnly.INSTANCE
                }
            } else if (id.startsWith("ebanx_")) {
                // FullAddress is built fresh on each call, while the other results are shared
                // instances.
                when (countryCode) {
                    "US", "CA", "AE", "IN" -> return FullAddress()
                }
            } else {
                when (countryCode) {
                    "CA", "US" -> return PostalOnly.INSTANCE
                    "AE", "IN" -> return RegionOnly.INSTANCE
                }
            }
            
            return Empty.INSTANCE
        }
    }
}
