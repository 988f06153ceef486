/*
 * Restriction with a type string, an optional currency and an optional integer minimum_amount.
 */
package app.payment.dto2

import app.payment.dto.CurrencyDto
import com.google.gson.annotations.SerializedName

data class PaymentRestrictionDto(
    val type: String,
    val currency: CurrencyDto? = null,
    @SerializedName("minimum_amount") val minimumAmount: Int? = null
)
