/*
 * Resumable state for ResultFilter.fetchFiltered. It holds the owning filter, an int label word
 * and the value delivered on resumption, then passes itself back into fetchFiltered with a null
 * first argument so the suspended call can continue.
 */
package app.coroutine2;

import app.continuation.BaseContinuation;

import db.ResultFilter;

public final class DbContinuation extends BaseContinuation {
    public final ResultFilter owner;
    public int result;
    public Object value;

    public DbContinuation(ResultFilter resultFilter, BaseContinuation continuation) {
        super(continuation);
        this.owner = resultFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption of this continuation.
        this.result |= 0x80000000;
        return this.owner.fetchFiltered(null, this);
    }
}
