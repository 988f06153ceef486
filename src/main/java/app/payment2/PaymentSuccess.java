/*
 * ValidationError2 success case wrapping a Payment; equality and hashing follow the payment, and
 * toString labels it Success.
 */
package app.payment2;

public final class PaymentSuccess implements ValidationError2 {
    public final Payment payment;

    public PaymentSuccess(Payment payment) {
        this.payment = payment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PaymentSuccess) && this.payment.equals(((PaymentSuccess) obj).payment);
    }

    public final int hashCode() {
        return this.payment.hashCode();
    }

    public final String toString() {
        return "Success(payment=" + this.payment + ")";
    }
}
