/*
 * A ValidationError with no fields for a rejected card number. Any instance equals the shared
 * INSTANCE, and all instances share one hash.
 */
package app.payment2;

public final class InvalidCardNumber extends ValidationError {
    public static final InvalidCardNumber INSTANCE = new InvalidCardNumber();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidCardNumber);
    }

    @Override
    public final int hashCode() {
        return 324412590;
    }

    @Override
    public final String toString() {
        return "InvalidCardNumber";
    }
}
