/*
 * A ValidationError with no fields for an empty expiration date. Equality is by type, and a fixed
 * hash keeps hashing consistent with it.
 */
package app.payment2;

public final class EmptyExpirationDate extends ValidationError {
    public static final EmptyExpirationDate INSTANCE = new EmptyExpirationDate();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyExpirationDate);
    }

    @Override
    public final int hashCode() {
        return 493154056;
    }

    @Override
    public final String toString() {
        return "EmptyExpirationDate";
    }
}
