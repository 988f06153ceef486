package app.checkout2;

import app.ui2.SharedHelpers;

/**
 * Events compare by their message alone; two events are equal when their messages are equal.
 */
public final class ShowSuccessSnackbar extends CheckoutEvent {

    public final SharedHelpers message;

    /**
     * message must be non-null, since equals and hashCode call methods on it.
     */
    public ShowSuccessSnackbar(SharedHelpers message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowSuccessSnackbar)) return false;

        ShowSuccessSnackbar showSuccessSnackbar = (ShowSuccessSnackbar) o;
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
