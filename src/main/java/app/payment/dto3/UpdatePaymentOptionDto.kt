/*
 * Update body for a payment option; isDefault is nullable and defaults to null.
 */
package app.payment.dto3

import com.google.gson.annotations.SerializedName

data class UpdatePaymentOptionDto(
    @SerializedName("is_default")
    val isDefault: Boolean? = null
)
