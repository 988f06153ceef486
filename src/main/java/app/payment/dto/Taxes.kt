/*
 * Gson reads one tax entry of the JSON into these fields, with SerializedName mapping snake_case
 * keys such as amount_aud.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Every field may be null and defaults to null.
 */
data class Taxes(
    val amount: BigInteger? = null,
    @SerializedName("amount_aud") val amountAud: BigInteger? = null,
    @SerializedName("amount_eur") val amountEur: BigInteger? = null,
    val currency: CurrencyDto? = null,
    val included: Boolean? = null,
    val name: String? = null,
    val percent: String? = null,
    val type: String? = null,
    val visible: Boolean? = null,
)
