/*
 * Resumable state for ApiClientBuilder.fetchWithForm. Besides the owner and the int label word, it
 * has fields for a payment-by-token form and a string key. Resuming stores the delivered value in
 * outcome, sets the label's high bit and re-enters fetchWithForm with two null arguments.
 */
package app.coroutine2;

import app.continuation.BaseContinuation;
import app.payment2.PaymentByTokenForm;
import app.shared.ApiClientBuilder;

public final class LoadContinuation extends BaseContinuation {
    public final ApiClientBuilder owner;
    public int result;
    public PaymentByTokenForm value;
    public String key;
    public Object outcome;

    public LoadContinuation(ApiClientBuilder apiClientBuilder, BaseContinuation continuation) {
        super(continuation);
        this.owner = apiClientBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.outcome = obj;
        // Marks the call as a resumption of this continuation.
        this.result |= 0x80000000;
        return this.owner.fetchWithForm(null, null, this);
    }
}
