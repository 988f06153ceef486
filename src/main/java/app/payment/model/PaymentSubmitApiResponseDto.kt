/*
 * Outer response envelope whose result carries the payment submit outcome.
 */
package app.payment.model

data class PaymentSubmitApiResponseDto(
    val result: PaymentSubmitResponseDto,
)
