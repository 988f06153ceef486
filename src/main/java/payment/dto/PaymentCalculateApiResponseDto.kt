/*
 * Wraps the calculation response in a single result field for parsing.
 */
package payment.dto

data class PaymentCalculateApiResponseDto(
    val result: PaymentCalculateResponseDto,
)
