/*
 * Singleton ValidationError; any instance equals any other, so its constant hash code stays
 * consistent with equals.
 */
package app.payment2;

public final class EmptyAddress extends ValidationError {
    public static final EmptyAddress INSTANCE = new EmptyAddress();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyAddress;
    }

    public final int hashCode() {
        return -1053257143;
    }

    public final String toString() {
        return "EmptyAddress";
    }
}
