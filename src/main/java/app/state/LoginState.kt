package app.state

import app.payment2.VerificationType
import app.validation3.CheckoutError

/**
 * Состояние авторизации.
 *
 * Инкапсулирует данные login-flow: шаг email/phone OTP,
 * шаг confirmation code, загрузка, ошибки и дополнительные данные
 * (`redactedEmail` / `redactedPhone`).
 */
data class LoginState(
    val confirmationCode: String = "",
    val requestingOtp: Boolean = false,
    val requestingConfirmation: Boolean = false,
    val verificationType: VerificationType? = null,
    val startLoginError: CheckoutError? = null,
    val confirmLoginError: CheckoutError? = null,
    val sessionId: String? = null,
    val shouldShowConfirmation: Boolean = false,
    val redactedEmail: String? = null,
    val redactedPhone: String? = null
)
