/*
 * CardResult failure case wrapping a CheckoutError; two instances are equal when their errors are
 * equal, the hash is the error's hash, and toString labels it Failure.
 */
package app.payment2;

import app.validation3.CheckoutError;

public final class CardFailure implements CardResult {
    public final CheckoutError error;

    public CardFailure(CheckoutError checkoutError) {
        this.error = checkoutError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CardFailure) && this.error.equals(((CardFailure) obj).error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
