/*
 * Resumes AppDatabase.runWithRecovery: invokeSuspend stores the incoming value, flags label, and
 * re-enters runWithRecovery with null and this continuation, returning its result.
 */
package app.coroutine3;

import coroutines.BaseContinuation;

public final class StepAOwnerContinuation extends BaseContinuation {

    public int label;

    public Object result;

    public final AppDatabase database;

    public StepAOwnerContinuation(AppDatabase database, BaseContinuation completion) {
        super(completion);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits alone; label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.database.runWithRecovery(null, this);
    }
}
