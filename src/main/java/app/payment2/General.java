/*
 * A CheckoutError with no fields and a shared INSTANCE. Equality is by type alone, and the hash is
 * a fixed constant.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class General extends CheckoutError {
    public static final General INSTANCE = new General();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof General);
    }

    @Override
    public final int hashCode() {
        return -854293691;
    }

    @Override
    public final String toString() {
        return "General";
    }
}
