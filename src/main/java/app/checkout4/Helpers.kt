package app.checkout4

import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Currency

/** Price formatting of the order summary. */
object Helpers {
    /**
     * [amount] in minor units of the currency [code], shown with [digits] fraction digits in the
     * default locale's currency format; null for a code that names no currency.
     */
    @JvmStatic
    fun formatPrice(amount: BigInteger, code: String, digits: Int): String? {
        val currency = Currency.getAvailableCurrencies().firstOrNull { it.currencyCode == code } ?: return null
        val format = NumberFormat.getCurrencyInstance()
        format.currency = currency
        format.minimumFractionDigits = digits
        format.maximumFractionDigits = digits
        return format.format(BigDecimal(amount, digits))
    }
}
