/*
 * A CheckoutEvent value that holds BrowserParams, with equality, hashing and text all taken from
 * those params.
 */
package app.checkout2;

import com.selbenor.android.sdk.browser.api.models.BrowserParams;

public final class OpenBrowser extends CheckoutEvent {

    public final BrowserParams params;

    public OpenBrowser(BrowserParams params) {
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenBrowser)) return false;
        OpenBrowser openBrowser = (OpenBrowser) o;
        // params is dereferenced without a check, so it must be non-null for equals and hashCode
        // to work.
        return params.equals(openBrowser.params);
    }

    @Override
    public int hashCode() {
        return params.hashCode();
    }

    @Override
    public String toString() {
        return "OpenBrowser(params=" + params + ")";
    }
}
