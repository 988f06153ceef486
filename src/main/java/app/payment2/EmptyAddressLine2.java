/*
 * Singleton ValidationError; instances all compare equal, and toString prints "EmptyAddress2"
 * rather than the class name.
 */
package app.payment2;

public final class EmptyAddressLine2 extends ValidationError {
    public static final EmptyAddressLine2 INSTANCE = new EmptyAddressLine2();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyAddressLine2;
    }

    public final int hashCode() {
        return 1708766985;
    }

    public final String toString() {
        return "EmptyAddress2";
    }
}
