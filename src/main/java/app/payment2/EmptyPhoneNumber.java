/*
 * Singleton ValidationError; every instance equals every other, and the constant hash code keeps
 * that consistent.
 */
package app.payment2;

public final class EmptyPhoneNumber extends ValidationError {
    public static final EmptyPhoneNumber INSTANCE = new EmptyPhoneNumber();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EmptyPhoneNumber;
    }

    public final int hashCode() {
        return 2110291500;
    }

    public final String toString() {
        return "EmptyPhoneNumber";
    }
}
