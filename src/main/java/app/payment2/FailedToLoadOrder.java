/*
 * A CheckoutError with no fields for an order that failed to load. Any instance equals the shared
 * INSTANCE, and all instances return one constant hash.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class FailedToLoadOrder extends CheckoutError {
    public static final FailedToLoadOrder INSTANCE = new FailedToLoadOrder();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FailedToLoadOrder);
    }

    @Override
    public final int hashCode() {
        return -62979219;
    }

    @Override
    public final String toString() {
        return "FailedToLoadOrder";
    }
}
