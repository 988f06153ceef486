/*
 * Names an order and option; channel defaults to "Android", and locale must be passed even though
 * it may be null.
 */
package app.payment2

import java.util.Locale

data class PaymentByTokenForm(
    val orderId: String,
    val optionId: String,
    val returnUrl: String? = null,
    val channel: String = "Android",
    val locale: Locale?,
    val cmid: String? = null,
    val paylinkUserId:String? = null
)
