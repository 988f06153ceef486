/*
 * Singleton ValidationError; any two instances compare equal, so its constant hash agrees with
 * equals.
 */
package app.payment2;

public final class EmptyCity extends ValidationError {
    public static final EmptyCity INSTANCE = new EmptyCity();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyCity;
    }

    public final int hashCode() {
        return 364923702;
    }

    public final String toString() {
        return "EmptyCity";
    }
}
