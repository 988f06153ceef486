/*
 * Wraps one CheckoutError as the failed outcome of a CalculationResult. Two failures are equal
 * exactly when their errors are equal, and the hash and the Failure(error=...) text both come from
 * the error.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class CalculationFailure implements CalculationResult {
    public final CheckoutError error;

    public CalculationFailure(CheckoutError checkoutError) {
        // The error is stored without a null check, so a null error makes equals and hashCode
        // throw NullPointerException.
        this.error = checkoutError;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CalculationFailure) {
                if (this.error.equals(((CalculationFailure) obj).error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
