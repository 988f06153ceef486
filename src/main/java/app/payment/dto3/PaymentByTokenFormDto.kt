/*
 * Carries the order id and option id, plus optional fields that default to null.
 */
package app.payment.dto3

import com.google.gson.annotations.SerializedName
import payment.SupportedLocale

/**
 * Gson maps the annotated properties to snake_case keys and the others by their own names.
 */
data class PaymentByTokenFormDto(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("option_id")
    val optionId: String,
    @SerializedName("return_url")
    val returnUrl: String? = null,
    val channel: String? = null,
    val locale: SupportedLocale? = null,
    val cmid: String? = null,
    @SerializedName("paylink_user_id")
    val paylinkUserId: String? = null,
)
