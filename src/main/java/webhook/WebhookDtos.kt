package webhook

import aj.c_2
import app.payment.dto.PayApiError
import app.payment.dto.Payment

/** Body of wh/{method}/s/capture: the payment system's (PayPal's) order id. */
data class CapturePaymentRequestDto(@c_2("payment_system_order_id") val paymentSystemOrderId: String)

data class CapturePaymentResponseDto(val error: PayApiError? = null, val result: Payment? = null)

/** Body of wh/{method}/s/cancel: the payment system's (PayPal's) order id. */
data class CancelPaymentRequestDto(@c_2("payment_system_order_id") val paymentSystemOrderId: String)

data class CancelPaymentResponseDto(val error: PayApiError? = null, val result: Payment? = null)
