/*
 * Stores an r2.b_2, a long and the resumed result for calls into zo.f_2.g, which receives this
 * object each time it resumes.
 */
package app.checkout;

import kotlin.coroutines.Continuation;

/** Keeps the state of a suspended call between resumptions. */
public final class SuspendContinuation extends bn.c_2 {
    public r2.b_2 holder;
    public long savedValue;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the lower label bits, then re-enters zo.f_2.g with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return zo.f_2.g(null, this);
    }
}
