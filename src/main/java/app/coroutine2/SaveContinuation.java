/*
 * Resumable state for RemoteFetcher.fetchWithStoreAlt. Besides the owner and label, it has fields
 * for an update-payment-option form and a string key. Resuming stores the delivered value in
 * result and re-enters fetchWithStoreAlt with two null arguments and this continuation.
 */
package app.coroutine2;

import app.continuation.BaseContinuation;
import app.payment2.UpdatePaymentOptionForm;

public final class SaveContinuation extends BaseContinuation {
    public String key;
    public final RemoteFetcher owner;
    public Object result;
    public int label;
    public UpdatePaymentOptionForm value;

    public SaveContinuation(RemoteFetcher remoteFetcher, BaseContinuation continuation) {
        super(continuation);
        this.owner = remoteFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= 0x80000000;
        return this.owner.fetchWithStoreAlt(null, null, this);
    }
}
