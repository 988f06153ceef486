/*
 * A SharedUtils value holding one flag, emailVerified. Equality and hashing use only that flag, so
 * every instance is equal to one of two values.
 */
package app.state;

import app.coroutine.StringBuilderFormatter;
import app.ui.util.SharedUtils;

public final class UserExistsState extends SharedUtils {

    public final boolean emailVerified;

    public UserExistsState(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserExistsState)) return false;
        UserExistsState userExistsState = (UserExistsState) o;
        return this.emailVerified == userExistsState.emailVerified;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(emailVerified);
    }

    @Override
    public String toString() {
        // The text prefix is "UserExists(", not the class name, and the helper appends the flag
        // and ')'.
        return StringBuilderFormatter.appendBooleanAndChar(
                new StringBuilder("UserExists(emailVerified="),
                emailVerified,
                ')'
        );
    }
}
