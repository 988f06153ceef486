/*
 * A CheckoutError with no fields and a shared INSTANCE. Any object of this type equals any other
 * and returns one constant hash.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class VerificationDomainError extends CheckoutError {
    public static final VerificationDomainError INSTANCE = new VerificationDomainError();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VerificationDomainError);
    }

    @Override
    public final int hashCode() {
        return -1729885466;
    }

    @Override
    public final String toString() {
        return "VerificationDomainError";
    }
}
