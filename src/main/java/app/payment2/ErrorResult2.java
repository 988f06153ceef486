/*
 * The error variant of ApiResult2, wrapping one CheckoutError. Equality, the hash and the
 * Error(error=...) text all come from that error alone.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class ErrorResult2 extends ApiResult2 {
    public final CheckoutError error;

    public ErrorResult2(CheckoutError checkoutError) {
        // The error is stored with no null check, so a null error makes equals and hashCode throw
        // NullPointerException.
        this.error = checkoutError;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult2) {
                if (this.error.equals(((ErrorResult2) obj).error)) {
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
        return "Error(error=" + this.error + ")";
    }
}
