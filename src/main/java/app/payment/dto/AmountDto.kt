/*
 * Pairs an arbitrary-size integer amount with an optional currency, both nullable.
 */
package app.payment.dto

import java.math.BigInteger

data class AmountDto(
    val amount: BigInteger? = null,
    val currency: CurrencyDto? = null
)
