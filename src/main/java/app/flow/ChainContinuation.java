/*
 * Saves the progress of a suspended CollectorWrapper.collectWith call: besides the resume value
 * and state flags, it keeps a SlotRecord and an owning wrapper across the suspension.
 */
package app.flow;

import app.coroutines.impl.ContinuationImpl2;
import app.flow.internal.SlotRecord;

public final class ChainContinuation extends ContinuationImpl2 {
    public final CollectorWrapper wrapper;
    public Object result;
    public int state;
    public SlotRecord slot;
    public CollectorWrapper owner;

    public ChainContinuation(CollectorWrapper factoryFlowSealedOp, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.wrapper = factoryFlowSealedOp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed, not freshly created, before collectWith
        // is re-entered with it.
        this.state |= Integer.MIN_VALUE;
        return this.wrapper.collectWith(this);
    }
}
