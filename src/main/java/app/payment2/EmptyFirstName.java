/*
 * A ValidationError with no fields for an empty first name. Equality is by type, so any instance
 * matches the shared INSTANCE.
 */
package app.payment2;

public final class EmptyFirstName extends ValidationError {
    public static final EmptyFirstName INSTANCE = new EmptyFirstName();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyFirstName);
    }

    @Override
    public final int hashCode() {
        return 690462320;
    }

    @Override
    public final String toString() {
        return "EmptyFirstName";
    }
}
