/*
 * A ValidationError with no fields for an empty CVC. Every instance equals the shared INSTANCE and
 * returns the same constant hash.
 */
package app.payment2;

public final class EmptyCvc extends ValidationError {
    public static final EmptyCvc INSTANCE = new EmptyCvc();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyCvc);
    }

    @Override
    public final int hashCode() {
        return -1512248539;
    }

    @Override
    public final String toString() {
        return "EmptyCvc";
    }
}
