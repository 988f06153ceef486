/*
 * CalculateResult failure case wrapping a CheckoutError; equality and hash follow the wrapped
 * error, and toString labels it Failure.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class FailureResult implements CalculateResult {
    public final CheckoutError error;

    public FailureResult(CheckoutError checkoutError) {
        this.error = checkoutError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailureResult) && this.error.equals(((FailureResult) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
