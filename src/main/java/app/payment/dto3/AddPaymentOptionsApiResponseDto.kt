/*
 * Wraps one PaymentOptionsApiResultDto under a result field.
 */
package app.payment.dto3

data class AddPaymentOptionsApiResponseDto(
    val result: PaymentOptionsApiResultDto,
)
