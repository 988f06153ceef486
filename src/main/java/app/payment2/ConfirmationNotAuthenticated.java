/*
 * A CheckoutError with no fields and a shared INSTANCE. Any two objects of this type compare equal
 * and return one fixed hash code, so an extra instance behaves exactly like INSTANCE.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class ConfirmationNotAuthenticated extends CheckoutError {
    public static final ConfirmationNotAuthenticated INSTANCE = new ConfirmationNotAuthenticated();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ConfirmationNotAuthenticated);
    }

    @Override
    public final int hashCode() {
        return -1956481955;
    }

    @Override
    public final String toString() {
        return "ConfirmationNotAuthenticated";
    }
}
