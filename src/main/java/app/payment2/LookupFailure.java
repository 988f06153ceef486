/*
 * The failure variant of PaymentCalculateResult, wrapping one CheckoutError. Two failures are
 * equal when their errors are equal, and the hash and the text both come from the error.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class LookupFailure implements PaymentCalculateResult {
    public final CheckoutError error;

    public LookupFailure(CheckoutError checkoutError) {
        // The error is stored without a null check, so a null error makes equals and hashCode
        // throw NullPointerException.
        this.error = checkoutError;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LookupFailure) {
                if (this.error.equals(((LookupFailure) obj).error)) {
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
