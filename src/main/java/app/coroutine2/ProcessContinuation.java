/*
 * Resumable state for CompositeAdapter.resolveAndFetch. Resuming records the delivered value in
 * result, sets the high bit of label and calls resolveAndFetch again. That call takes only this
 * continuation, with no other arguments to carry.
 */
package app.coroutine2;

import app.continuation.BaseContinuation;
import app.shared.CompositeAdapter;

public final class ProcessContinuation extends BaseContinuation {
    public final CompositeAdapter owner;
    public Object result;
    public int label;

    public ProcessContinuation(CompositeAdapter compositeAdapter, BaseContinuation continuation) {
        super(continuation);
        this.owner = compositeAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= 0x80000000;
        return this.owner.resolveAndFetch(this);
    }
}
