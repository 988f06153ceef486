/*
 * Singleton error, though it extends ValidationError; all instances compare equal, the hash is a
 * fixed constant, and toString prints the class name.
 */
package app.payment2;

public final class ErrorCalculatingPayment extends ValidationError {
    public static final ErrorCalculatingPayment INSTANCE = new ErrorCalculatingPayment();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ErrorCalculatingPayment;
    }

    public final int hashCode() {
        return -1367956375;
    }

    public final String toString() {
        return "ErrorCalculatingPayment";
    }
}
