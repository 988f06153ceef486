/*
 * Holds a field option's id and its display text, keyed display_name in JSON.
 */
package payment.dto

import com.google.gson.annotations.SerializedName

data class PaymentFormFieldOptionDto(
    @SerializedName("display_name") val displayName: String? = null,
    val id: String? = null
)
