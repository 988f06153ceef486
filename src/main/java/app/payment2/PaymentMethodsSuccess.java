/*
 * The success variant of PaymentMethodsResult, carrying a list of payment methods and a tab count.
 * Equality needs equal lists, compared element by element in order, and the same displayTabs.
 */
package app.payment2;

import java.util.ArrayList;

public final class PaymentMethodsSuccess implements PaymentMethodsResult {
    public final int displayTabs;
    public final ArrayList paymentMethods;

    /**
     * The tab count comes first and the list second. The list reference is stored as given, so
     * later changes to that list show up in equals and hashCode.
     */
    public PaymentMethodsSuccess(int i, ArrayList list) {
        this.paymentMethods = list;
        this.displayTabs = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentMethodsSuccess) {
                PaymentMethodsSuccess paymentMethodsSuccess = (PaymentMethodsSuccess) obj;
                if (this.paymentMethods.equals(paymentMethodsSuccess.paymentMethods) && this.displayTabs == paymentMethodsSuccess.displayTabs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the list's hash plus displayTabs. An empty list hashes to 1, so an
        // empty list with displayTabs 2 gives 31 + 2 = 33.
        return Integer.hashCode(this.displayTabs) + (this.paymentMethods.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(paymentMethods=");
        sb.append(this.paymentMethods);
        sb.append(", displayTabs=");
        sb.append(this.displayTabs);
        sb.append(')');
        return sb.toString();
    }
}
