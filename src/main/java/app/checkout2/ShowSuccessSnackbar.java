/*
 * A CheckoutEvent value that wraps one SuccessMessage. Its equals, hashCode and toString all go
 * through that message, so events holding equal messages compare as equal.
 */
package app.checkout2;

import app.payment2.SuccessMessage;

public final class ShowSuccessSnackbar extends CheckoutEvent {

    public final SuccessMessage message;

    public ShowSuccessSnackbar(SuccessMessage message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowSuccessSnackbar)) return false;

        ShowSuccessSnackbar showSuccessSnackbar = (ShowSuccessSnackbar) o;
        // message must be non-null, since equals and hashCode call it directly.
        return this.message.equals(showSuccessSnackbar.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ShowSuccessSnackbar(message=" + message + ")";
    }

}
