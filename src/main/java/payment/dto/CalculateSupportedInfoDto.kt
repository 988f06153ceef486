package payment.dto

import aj.c_2

/**
 * Every field is nullable with a null default, so any can be omitted.
 */
data class CalculateSupportedInfoDto(
    @c_2("is_supported")
    val isSupported: Boolean? = null,
    @c_2("unsupported_field")
    val unsupportedField: String? = null,
    @c_2("unsupported_reason")
    val unsupportedReason: String? = null
)
