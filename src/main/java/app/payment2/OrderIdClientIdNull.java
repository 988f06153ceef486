/*
 * A CheckoutError with no fields for a null order id or client id. Any instance equals the shared
 * INSTANCE, and all instances return one constant hash.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class OrderIdClientIdNull extends CheckoutError {
    public static final OrderIdClientIdNull INSTANCE = new OrderIdClientIdNull();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OrderIdClientIdNull);
    }

    @Override
    public final int hashCode() {
        return 1750316915;
    }

    @Override
    public final String toString() {
        return "OrderIdClientIdNull";
    }
}
