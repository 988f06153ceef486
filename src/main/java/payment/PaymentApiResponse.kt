/*
 * Payment API reply; error and result each default to null.
 */
package payment

import app.payment.dto.PayApiError
import app.payment.dto.Payment

data class PaymentApiResponse(
    val error: PayApiError? = null,
    val result: Payment? = null
)
