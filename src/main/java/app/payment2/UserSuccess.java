/*
 * CheckoutResult success case wrapping a User; equality and hash follow the user, and toString
 * labels it Success.
 */
package app.payment2;

public final class UserSuccess implements CheckoutResult {
    public final User user;

    public UserSuccess(User user) {
        this.user = user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UserSuccess) && this.user.equals(((UserSuccess) obj).user);
    }

    public final int hashCode() {
        return this.user.hashCode();
    }

    public final String toString() {
        return "Success(user=" + this.user + ")";
    }
}
