/*
 * Singleton ValidationError; instances compare equal to one another, and one fixed hash code
 * matches that equality.
 */
package app.payment2;

public final class EmptyPostalCode extends ValidationError {
    public static final EmptyPostalCode INSTANCE = new EmptyPostalCode();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyPostalCode;
    }

    public final int hashCode() {
        return 2117709539;
    }

    public final String toString() {
        return "EmptyPostalCode";
    }
}
