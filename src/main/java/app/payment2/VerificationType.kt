package app.payment2

/** How a sign-in code is sent: by e-mail or by text message. */
enum class VerificationType { EMAIL, PHONE }
