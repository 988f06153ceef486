/*
 * Resumes a MappingCollector emit call: invokeSuspend keeps the resumed value in result, then
 * calls emit again with a null first argument and this continuation, returning emit's result
 * unchanged.
 */
package app.coroutine3;

import app.tasks.MappingCollector;
import coroutines.BaseContinuation;
import continuation.Continuation2;

public final class FlowEmitContinuation extends BaseContinuation {

    public int label;

    public Object result;

    public final MappingCollector collector;

    public FlowEmitContinuation(MappingCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and its
        // low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
