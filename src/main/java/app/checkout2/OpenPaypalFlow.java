/*
 * A CheckoutEvent value made of two strings, an order id and a client id; both take part in
 * equality, hashing and the text form.
 */
package app.checkout2;

import auth.dto.TextJoiner;

public final class OpenPaypalFlow extends CheckoutEvent {

    public final String paymentSystemOrderId;
    public final String clientId;

    public OpenPaypalFlow(String paymentSystemOrderId, String clientId) {
        this.paymentSystemOrderId = paymentSystemOrderId;
        this.clientId = clientId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenPaypalFlow)) return false;
        OpenPaypalFlow openPaypalFlow = (OpenPaypalFlow) o;
        // Both strings must be non-null, since each is dereferenced directly.
        return this.paymentSystemOrderId.equals(openPaypalFlow.paymentSystemOrderId)
                && this.clientId.equals(openPaypalFlow.clientId);
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes in order. Example: order id "a" (hash 97) and client id "b" (hash
        // 98) give 97*31 + 98 = 3105; swapping the two strings gives 98*31 + 97 = 3135.
        return (this.paymentSystemOrderId.hashCode() * 31) + this.clientId.hashCode();
    }

    @Override
    public String toString() {
        // The builder already holds the prefix up to ", clientId=", and clientId and the closing
        // ')' are handed to TextJoiner.join to finish the text.
        return TextJoiner.join(
                new StringBuilder("OpenPaypalFlow(paymentSystemOrderId=")
                        .append(paymentSystemOrderId)
                        .append(", clientId="),
                clientId,
                ')'
        );
    }

}
