/*
 * Bundles two flags with an optional list of payment restrictions.
 */
package app.payment3

data class PaymentSettings(
     val adyenEnabled: Boolean,
     val requireManualUpdate: Boolean,
     val restrictions: ArrayList<PaymentRestriction>?
)
