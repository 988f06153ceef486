/*
 * Result body holding the payment method list and an integer display_tabs value.
 */
package app.payment.dto2

import com.google.gson.annotations.SerializedName

data class PaymentMethodResultDto(
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethodDto>,

    @SerializedName("display_tabs") val displayTabs: Int

)
