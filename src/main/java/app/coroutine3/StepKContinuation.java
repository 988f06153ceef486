/*
 * Resumes ServiceLocator.report: invokeSuspend saves the incoming value in result, then calls
 * report again with two nulls and this continuation, returning report's result.
 */
package app.coroutine3;

import coroutines.BaseContinuation;
import text.ServiceLocator;

public final class StepKContinuation extends BaseContinuation {

    public int label;

    public Object result;

    public final ServiceLocator serviceLocator;

    public StepKContinuation(ServiceLocator serviceLocator, BaseContinuation completion) {
        super(completion);
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 alone, so label 2 becomes 0x80000002 and the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.serviceLocator.report(null, null, this);
    }
}
