package app.payment.dto

import aj.c_2
import java.math.BigInteger

data class Taxes(
    val amount: BigInteger? = null,
    @c_2("amount_aud") val amountAud: BigInteger? = null,
    @c_2("amount_eur") val amountEur: BigInteger? = null,
    val currency: CurrencyDto? = null,
    val included: Boolean? = null,
    val name: String? = null,
    val percent: String? = null,
    val type: String? = null,
    val visible: Boolean? = null,
)
