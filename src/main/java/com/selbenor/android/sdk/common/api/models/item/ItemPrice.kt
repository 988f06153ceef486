/*
 * Carries a price as a BigInteger and a BigDecimal, with its currency code and display text.
 * Equality and hashing are written out by hand over all four fields.
 */
package com.selbenor.android.sdk.common.api.models.item

import java.math.BigDecimal
import java.math.BigInteger

class ItemPrice(
    val amount: BigInteger,
    val amountDecimal: BigDecimal,
    val currency: String,
    val display: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemPrice

        if (amount != other.amount) return false
        // BigDecimal equality also compares scale, so amounts 1.0 and 1.00 make two prices unequal
        // even though their value is the same.
        if (amountDecimal != other.amountDecimal) return false
        if (currency != other.currency) return false
        if (display != other.display) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        // BigDecimal hashing also depends on scale, which keeps it consistent with the equals
        // check above.
        result = 31 * result + amountDecimal.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + display.hashCode()
        return result
    }

    override fun toString(): String {
        return "ItemPrice(amount=$amount, amountDecimal=$amountDecimal, currency='$currency', display='$display')"
    }
}
