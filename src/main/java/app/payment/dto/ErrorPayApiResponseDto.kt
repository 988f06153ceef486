/*
 * Error response wrapper holding one PayApiError, which may be null.
 */
package app.payment.dto

data class ErrorPayApiResponseDto(
    val error: PayApiError?
)
