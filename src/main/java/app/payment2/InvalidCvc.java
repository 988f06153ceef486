/*
 * A ValidationError with no fields for a rejected CVC. Any instance equals the shared INSTANCE,
 * and all instances share one hash.
 */
package app.payment2;

public final class InvalidCvc extends ValidationError {
    public static final InvalidCvc INSTANCE = new InvalidCvc();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidCvc);
    }

    @Override
    public final int hashCode() {
        return 1976137147;
    }

    @Override
    public final String toString() {
        return "InvalidCvc";
    }
}
