/*
 * Payment option details such as card, IBAN, email or VPA data, with every field nullable and
 * defaulting to null.
 */
package app.payment.dto3

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the annotated properties to snake_case keys and the others by name.
 */
data class PaymentOptionDataDto(
    val bin: String? = null,
    @SerializedName("card_type")
    val cardType: String? = null,
    val country: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    val email: String? = null,
    val iban: String? = null,
    @SerializedName("iban_last4")
    val ibanLast4: String? = null,
    val last4: String? = null,
    @SerializedName("owner_name")
    val ownerName: String? = null,
    val vpa: String? = null,
)
