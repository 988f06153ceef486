/*
 * A CheckoutError with no fields for payment methods that failed to load. Any instance equals the
 * shared INSTANCE, and all instances return one constant hash.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class FailedToLoadPaymentMethods extends CheckoutError {
    public static final FailedToLoadPaymentMethods INSTANCE = new FailedToLoadPaymentMethods();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FailedToLoadPaymentMethods);
    }

    @Override
    public final int hashCode() {
        return -1979828851;
    }

    @Override
    public final String toString() {
        return "FailedToLoadPaymentMethods";
    }
}
