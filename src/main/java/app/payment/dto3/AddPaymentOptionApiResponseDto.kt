/*
 * Wraps one PaymentOptionApiResultDto under a result field.
 */
package app.payment.dto3

data class AddPaymentOptionApiResponseDto(
    val result: PaymentOptionApiResultDto,
)
