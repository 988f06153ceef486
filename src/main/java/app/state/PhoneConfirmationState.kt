/*
 * Immutable state for a phone confirmation flow: the entered code, two in-flight flags, a separate
 * error for each step, and session fields, all with defaults.
 */
package app.state

import app.validation3.CheckoutError

data class PhoneConfirmationState(
    val confirmationCode: String = "",
    val requestingOtp: Boolean = false,
    val requestingConfirmation: Boolean = false,
    val startLoginError: CheckoutError? = null,
    val confirmLoginError: CheckoutError? = null,
    val redactedPhone: String? = null,
    val sessionId: String? = null,
    val shouldShowConfirmation: Boolean = false,
)
