/*
 * Singleton ValidationError; every instance equals every other, so the fixed hash code agrees with
 * equals.
 */
package app.payment2;

public final class EmptyCardNumber extends ValidationError {
    public static final EmptyCardNumber INSTANCE = new EmptyCardNumber();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyCardNumber;
    }

    public final int hashCode() {
        return 614573060;
    }

    public final String toString() {
        return "EmptyCardNumber";
    }
}
