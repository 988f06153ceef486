/*
 * Singleton ValidationError; any instance equals any other, so the constant hash stays consistent
 * with equals.
 */
package app.payment2;

public final class EmptyRegion extends ValidationError {
    public static final EmptyRegion INSTANCE = new EmptyRegion();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyRegion;
    }

    public final int hashCode() {
        return -1070296577;
    }

    public final String toString() {
        return "EmptyRegion";
    }
}
