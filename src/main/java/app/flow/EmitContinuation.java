/*
 * Resume frame for MappingCollector.emit: invokeSuspend stores the value it is resumed with and
 * calls emit again with itself, so emit continues from the state saved here.
 */
package app.flow;

import app.coroutines.api.Continuation;
import app.coroutines.impl.ContinuationImpl2;
import app.tasks.MappingCollector;

public final class EmitContinuation extends ContinuationImpl2 {
    public final MappingCollector collector;
    public Object result;
    public int state;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
