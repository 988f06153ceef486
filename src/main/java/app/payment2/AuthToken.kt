package app.payment2

/** A signed-in session's token and its expiry (epoch seconds). */
data class AuthToken(val token: String, val expiresAt: Long)
