/*
 * Resumable state for Wrapper.fetchUser, with a string token beside the owner and label word.
 * Resuming stores the delivered value in key and re-enters fetchUser with a null first argument
 * and this continuation.
 */
package app.coroutine2;

import app.continuation.BaseContinuation;
import app.core.Wrapper;

public final class KeyedContinuation extends BaseContinuation {
    public Object key;
    public final Wrapper owner;
    public int result;
    public String token;

    public KeyedContinuation(Wrapper wrapper, BaseContinuation continuation) {
        super(continuation);
        this.owner = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.key = obj;
        // Marks the call as a resumption of this continuation.
        this.result |= 0x80000000;
        return this.owner.fetchUser(null, this);
    }
}
