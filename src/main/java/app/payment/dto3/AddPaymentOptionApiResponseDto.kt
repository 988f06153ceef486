package app.payment.dto3

/**
 * The single-option response body is held under one result field.
 */
internal data class AddPaymentOptionApiResponseDto(
    val result: PaymentOptionApiResultDto,
)
