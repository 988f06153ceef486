/*
 * Singleton ValidationError; every instance equals every other, so the fixed hash code stays
 * consistent with equals.
 */
package app.payment2;

public final class InvalidExpirationDate extends ValidationError {
    public static final InvalidExpirationDate INSTANCE = new InvalidExpirationDate();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InvalidExpirationDate;
    }

    public final int hashCode() {
        return -1489696078;
    }

    public final String toString() {
        return "InvalidExpirationDate";
    }
}
