/*
 * Holds one fee entry read by Gson, mapping the JSON key amount_display to amountDisplay, with
 * every field nullable and defaulting to null.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class Fee(
    val amount: String? = null,
    @SerializedName("amount_display") val amountDisplay: String? = null,
    val included: Boolean? = null,
    val name: String? = null,
    val prc: String? = null,
    val visible: Boolean? = null,
) {
    /**
     * Labels the text FeeDto rather than Fee and lists all six properties.
     */
    override fun toString() = "FeeDto(amount=$amount, amountDisplay=$amountDisplay, included=$included, name=$name, prc=$prc, visible=$visible)"
}
