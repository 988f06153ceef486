package status

/** The email field's status: verified while the look-up found an account for the typed email (EmailSettingsScreen.EmailField). */
sealed class EmailStatus

object EmailStatusVerified : EmailStatus()

object EmailStatusUnverified : EmailStatus()
