/*
 * Carries a support flag plus an optional field name and reason text.
 */
package app.payment2

data class CalculateSupportedInfo(
    val isSupported: Boolean,
    val unsupportedField: String?,
    val unsupportedReason: String?
)
