/*
 * A CheckoutError with no fields whose instances all compare equal. Its hash is
 * Integer.hashCode(5), which is 5, and its text reports five attempts.
 */
package app.payment2;

import app.validation3.CheckoutError;

/**
 * There is no shared INSTANCE here, so each use constructs a new object.
 */
public final class ConnectionFailedAfterRetries extends CheckoutError {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectionFailedAfterRetries);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(5);
    }

    @Override
    public final String toString() {
        return "ConnectionFailedAfterRetries(attempts=5)";
    }
}
