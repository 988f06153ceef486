/*
 * Singleton ValidationError; all instances compare equal, so the fixed hash code stays consistent
 * with equals.
 */
package app.payment2;

public final class UnsupportedCardNumber extends ValidationError {
    public static final UnsupportedCardNumber INSTANCE = new UnsupportedCardNumber();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnsupportedCardNumber;
    }

    public final int hashCode() {
        return 1310195820;
    }

    public final String toString() {
        return "UnsupportedCardNumber";
    }
}
