/*
 * Stateless CheckoutResult failure whose toString reports General.INSTANCE as its error; equality
 * first requires the same class, and the hash is a constant shared with UnknownErrorFailure.
 */
package app.payment2;

public final class FallbackUnknownFailure implements CheckoutResult {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FallbackUnknownFailure)) {
            return false;
        }
        General general = General.INSTANCE;
        return general.equals(general);
    }

    public final int hashCode() {
        return -854293691;
    }

    public final String toString() {
        return "Failure(error=" + General.INSTANCE + ")";
    }
}
