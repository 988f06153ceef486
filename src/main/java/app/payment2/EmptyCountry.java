/*
 * Singleton ValidationError; all instances are equal to each other, so the fixed hash agrees with
 * equals.
 */
package app.payment2;

public final class EmptyCountry extends ValidationError {
    public static final EmptyCountry INSTANCE = new EmptyCountry();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyCountry;
    }

    public final int hashCode() {
        return 1052265963;
    }

    public final String toString() {
        return "EmptyCountry";
    }
}
