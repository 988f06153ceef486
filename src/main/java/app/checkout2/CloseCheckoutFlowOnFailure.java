/*
 * A CheckoutEvent value that wraps one CheckoutError. Its equals, hashCode and toString all
 * delegate to that error, so two events whose errors are equal can replace each other as map or
 * set keys.
 */
package app.checkout2;

import app.validation3.CheckoutError;

public final class CloseCheckoutFlowOnFailure extends CheckoutEvent {

    public final CheckoutError domainError;

    public CloseCheckoutFlowOnFailure(CheckoutError domainError) {
        this.domainError = domainError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CloseCheckoutFlowOnFailure)) return false;
        CloseCheckoutFlowOnFailure closeCheckoutFlowOnFailure = (CloseCheckoutFlowOnFailure) o;
        // equals and hashCode dereference domainError directly, so it must be non-null for them to
        // work.
        return this.domainError.equals(closeCheckoutFlowOnFailure.domainError);
    }

    @Override
    public int hashCode() {
        return this.domainError.hashCode();
    }

    @Override
    public String toString() {
        return "CloseCheckoutFlowOnFailure(domainError=" + domainError + ")";
    }
}
