/*
 * Resume record for ActionCollector.emit: it keeps the last result and a label, and invokeSuspend
 * calls emit again with null as the value and itself as the continuation.
 */
package app.checkout3;

import app.coroutine.Continuation2;
import app.continuation.BaseContinuation;
import app.tasks.ActionCollector;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ActionCollector owner;

    public EmitContinuation(ActionCollector reg, Continuation2 completion) {
        super(completion);
        this.owner = reg;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int i = label;
        // OR leaves the stored resume point in the low bits, so label 1 becomes 0x80000001.
        label = i | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
