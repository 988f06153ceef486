/*
 * The success variant of PaymentCalculateResult, carrying the calculation response. Two successes
 * are equal when their responses are equal, and the hash and the Success(...) text both come from
 * the response.
 */
package app.payment2;

public final class PaymentCalculateSuccess implements PaymentCalculateResult {
    public final PaymentCalculateResponse paymentCalculateResponse;

    public PaymentCalculateSuccess(PaymentCalculateResponse paymentCalculateResponse) {
        // The response is stored as given with no null check, so a null response makes equals and
        // hashCode throw NullPointerException.
        this.paymentCalculateResponse = paymentCalculateResponse;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof PaymentCalculateSuccess) && this.paymentCalculateResponse.equals(((PaymentCalculateSuccess) obj).paymentCalculateResponse)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.paymentCalculateResponse.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(paymentCalculateResponse=" + this.paymentCalculateResponse + ")";
    }
}
