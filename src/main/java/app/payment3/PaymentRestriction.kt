/*
 * Describes one restriction by type, with an optional currency and minimum amount.
 */
package app.payment3

import app.payment2.Currency

data class PaymentRestriction(
     val type: String,
     val currency: Currency?,
     val minimumAmount: Int?
)
