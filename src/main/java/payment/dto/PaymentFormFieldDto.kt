/*
 * Describes one form field by id, name, type, required flag, preset value and options, each of
 * which defaults to null.
 */
package payment.dto

data class PaymentFormFieldDto(
    val id: String? = null,
    val name: String? = null,
    val options: List<PaymentFormFieldOptionDto>? = null,
    val required: Boolean? = null,
    val type: PaymentFormFieldType? = null,
    val value: String? = null
)
