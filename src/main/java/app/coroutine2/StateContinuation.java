/*
 * Resumable state for RemoteFetcher.fetchWithStore. As the names stand, key holds a
 * payment-by-token form and value holds a string. Resuming stores the delivered value in result,
 * sets the label's high bit and re-enters fetchWithStore with two null arguments.
 */
package app.coroutine2;

import app.continuation.BaseContinuation;
import app.payment2.PaymentByTokenForm;

public final class StateContinuation extends BaseContinuation {
    public PaymentByTokenForm key;
    public String value;
    public int label;
    public final RemoteFetcher owner;
    public Object result;

    public StateContinuation(RemoteFetcher fetcher, BaseContinuation continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= 0x80000000;
        return this.owner.fetchWithStore(null, null, this);
    }
}
