/*
 * A ValidationError with no fields for a rejected email. Any instance equals the shared INSTANCE,
 * and all instances share one hash.
 */
package app.payment2;

public final class InvalidEmail extends ValidationError {
    public static final InvalidEmail INSTANCE = new InvalidEmail();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidEmail);
    }

    @Override
    public final int hashCode() {
        return 693833799;
    }

    @Override
    public final String toString() {
        return "InvalidEmail";
    }
}
