/*
 * The success variant of UserResult, carrying a User. Equality, the hash and the Success(user=...)
 * text all come from that user.
 */
package app.payment2;

public final class UserSuccess2 implements UserResult {
    public final User user;

    public UserSuccess2(User user) {
        // The user is stored with no null check, so a null user makes equals and hashCode throw.
        this.user = user;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserSuccess2) {
                if (this.user.equals(((UserSuccess2) obj).user)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(user=" + this.user + ")";
    }
}
