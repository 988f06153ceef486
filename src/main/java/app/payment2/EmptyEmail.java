/*
 * A ValidationError with no fields for an empty email. Equality is by type, so any instance
 * matches the shared INSTANCE.
 */
package app.payment2;

public final class EmptyEmail extends ValidationError {
    public static final EmptyEmail INSTANCE = new EmptyEmail();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyEmail);
    }

    @Override
    public final int hashCode() {
        return -1570319567;
    }

    @Override
    public final String toString() {
        return "EmptyEmail";
    }
}
