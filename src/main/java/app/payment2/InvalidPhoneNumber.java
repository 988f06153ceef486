/*
 * Singleton ValidationError; any two instances compare equal, and the constant hash code keeps
 * that consistent.
 */
package app.payment2;

public final class InvalidPhoneNumber extends ValidationError {
    public static final InvalidPhoneNumber INSTANCE = new InvalidPhoneNumber();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InvalidPhoneNumber;
    }

    public final int hashCode() {
        return 1705251522;
    }

    public final String toString() {
        return "InvalidPhoneNumber";
    }
}
