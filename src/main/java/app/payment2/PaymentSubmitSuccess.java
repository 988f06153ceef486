/*
 * The success variant of PaymentSubmitResult, carrying the submit response. Two successes are
 * equal when their responses are equal, and the hash and the text both come from the response.
 */
package app.payment2;

public final class PaymentSubmitSuccess implements PaymentSubmitResult {
    public final PaymentSubmitResponse paymentSubmitResponse;

    public PaymentSubmitSuccess(PaymentSubmitResponse paymentSubmitResponse) {
        // The response is stored with no null check, so a null response makes equals and hashCode
        // throw NullPointerException.
        this.paymentSubmitResponse = paymentSubmitResponse;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof PaymentSubmitSuccess) && this.paymentSubmitResponse.equals(((PaymentSubmitSuccess) obj).paymentSubmitResponse)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.paymentSubmitResponse.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(paymentSubmitResponse=" + this.paymentSubmitResponse + ")";
    }
}
