/*
 * A ValidationError with no fields for an empty last name. Equality is by type, so any instance
 * matches the shared INSTANCE.
 */
package app.payment2;

public final class EmptyLastName extends ValidationError {
    public static final EmptyLastName INSTANCE = new EmptyLastName();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyLastName);
    }

    @Override
    public final int hashCode() {
        return 1467882124;
    }

    @Override
    public final String toString() {
        return "EmptyLastName";
    }
}
