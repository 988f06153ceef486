/*
 * A CheckoutEvent value that wraps one CheckoutError. Its equals, hashCode and toString all go
 * through that error, so events holding equal errors compare as equal.
 */
package app.checkout2;

import app.validation3.CheckoutError;

public final class ShowErrorSnackbar extends CheckoutEvent {

    public final CheckoutError domainError;

    public ShowErrorSnackbar(CheckoutError domainError) {
        this.domainError = domainError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowErrorSnackbar)) return false;

        ShowErrorSnackbar showErrorSnackbar = (ShowErrorSnackbar) o;
        // domainError must be non-null, since equals and hashCode call it directly.
        return this.domainError.equals(showErrorSnackbar.domainError);
    }

    @Override
    public int hashCode() {
        return this.domainError.hashCode();
    }

    @Override
    public String toString() {
        return "ShowErrorSnackbar(domainError=" + domainError + ")";
    }
}
