/*
 * Singleton CheckoutError that extends CheckoutError directly, not ValidationError; all instances
 * are equal, and toString prints "Unauthorized".
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class UnauthorizedError extends CheckoutError {
    public static final UnauthorizedError INSTANCE = new UnauthorizedError();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UnauthorizedError;
    }

    public final int hashCode() {
        return 2127229701;
    }

    public final String toString() {
        return "Unauthorized";
    }
}
