/*
 * Singleton ValidationError; every instance equals every other, so the constant hash code agrees
 * with equals.
 */
package app.payment2;

public final class VerificationNotPassed extends ValidationError {
    public static final VerificationNotPassed INSTANCE = new VerificationNotPassed();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VerificationNotPassed;
    }

    public final int hashCode() {
        return 1321951014;
    }

    public final String toString() {
        return "VerificationNotPassed";
    }
}
