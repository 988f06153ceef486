/*
 * Holds no state, so every instance equals every other. hashCode returns Boolean.hashCode(true),
 * which is 1231, and toString prints UpdatePaymentOptionForm(isDefault=true).
 */
package app.payment2;

// isDefault is always true.
public final class UpdatePaymentOptionForm {

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof UpdatePaymentOptionForm) && Boolean.TRUE.equals(Boolean.TRUE)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdatePaymentOptionForm(isDefault=");
        sb.append(Boolean.TRUE);
        sb.append(')');
        return sb.toString();
    }
}
