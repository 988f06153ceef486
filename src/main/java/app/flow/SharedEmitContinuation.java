/*
 * Resume frame for SafeFlow.emit: it keeps the resume value, state flags and a saved SafeFlow, and
 * on resume calls emit on its target with itself.
 */
package app.flow;

import app.coroutines.api.Continuation;
import app.coroutines.impl.ContinuationImpl2;

public final class SharedEmitContinuation extends ContinuationImpl2 {
    public final SafeFlow target;
    public Object result;
    public int state;
    public SafeFlow flow;

    public SharedEmitContinuation(SafeFlow safeFlow, Continuation continuation) {
        super(continuation);
        this.target = safeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
