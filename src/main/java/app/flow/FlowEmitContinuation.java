/*
 * Resume frame for FlowCollectorAdapter.emit; besides the resume value and state flags, it keeps a
 * collector and a value, and on resume hands control back to emit with itself.
 */
package app.flow;

import app.dispatch.FlowCollectorAdapter;
import app.coroutines.api.Continuation;
import app.coroutines.impl.ContinuationImpl2;

public final class FlowEmitContinuation extends ContinuationImpl2 {
    public final FlowCollectorAdapter adapter;
    public FlowCollector collector;
    public Object result;
    public int state;
    public Object value;

    public FlowEmitContinuation(FlowCollectorAdapter flowCollectorAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = flowCollectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.adapter.emit(null, this);
    }
}
