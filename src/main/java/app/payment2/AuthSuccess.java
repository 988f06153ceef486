/*
 * Value holding an auth token and a user; equality needs both fields equal, and toString labels it
 * Success.
 */
package app.payment2;

public final class AuthSuccess implements AuthResult {
    public final AuthToken token;
    public final User user;

    public AuthSuccess(AuthToken authToken, User user) {
        this.token = authToken;
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AuthSuccess) {
            AuthSuccess authSuccess = (AuthSuccess) obj;
            return this.token.equals(authSuccess.token) && this.user.equals(authSuccess.user);
        }
        return false;
    }

    public final int hashCode() {
        // Hash is token hash times 31 plus user hash; token hash 2 and user hash 5 give 67.
        return this.user.hashCode() + (this.token.hashCode() * 31);
    }

    public final String toString() {
        return "Success(token=" + this.token + ", user=" + this.user + ")";
    }
}
