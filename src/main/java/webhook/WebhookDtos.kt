package webhook

import com.google.gson.annotations.SerializedName
import app.payment.dto.PayApiError
import app.payment.dto.Payment

/** Body of wh/{method}/s/capture: the payment system's (PayPal's) order id. */
data class CapturePaymentRequestDto(@SerializedName("payment_system_order_id") val paymentSystemOrderId: String)

data class CapturePaymentResponseDto(val error: PayApiError? = null, val result: Payment? = null)

/** Body of wh/{method}/s/cancel: the payment system's (PayPal's) order id. */
data class CancelPaymentRequestDto(@SerializedName("payment_system_order_id") val paymentSystemOrderId: String)

data class CancelPaymentResponseDto(val error: PayApiError? = null, val result: Payment? = null)
