/*
 * A UserResult failure with no fields, tied to the General error. Its text prints that error, and
 * its hash returns the same constant as General's hashCode.
 */
package app.payment2;

// The error is always General.INSTANCE.
public final class GeneralLookupFailure implements UserResult {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The General comparison compares the shared instance with itself, so any two
            // GeneralLookupFailure objects are equal.
            if ((obj instanceof GeneralLookupFailure) && General.INSTANCE.equals(General.INSTANCE)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -854293691;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure(error=" + General.INSTANCE + ")";
    }
}
