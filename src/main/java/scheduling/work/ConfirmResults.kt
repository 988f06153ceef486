/*
 * Turns a confirmed sign-in's response into AuthSuccess, which copies the token with its expiry,
 * the user's identity fields and the user's three verification flags.
 */
package scheduling.work

import app.payment2.AuthSuccess
import app.payment2.AuthToken
import app.payment2.User
import auth.dto.ConfirmLoginResponseDto

object HttpRequestUtils {
    /** A confirmed sign-in: its token and the signed-in user. */
    @JvmStatic
    fun toConfirmResult(body: ConfirmLoginResponseDto): AuthSuccess {
        val user = body.user
        return AuthSuccess(
            AuthToken(body.token, body.expiresAt),
            User(user.id, user.email, user.phone, user.fullName, user.verified, user.emailVerified, user.phoneVerified),
        )
    }
}
