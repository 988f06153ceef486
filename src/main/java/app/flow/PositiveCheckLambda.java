/*
 * Suspend predicate that reports whether a number is greater than zero; it never suspends,
 * returning its Boolean directly.
 */
package app.flow;

import app.coroutines.CoroutineSingletons;
import app.coroutines.api.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.result.ResultChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckLambda extends SuspendLambda implements Function2 {
    public int count;

    public PositiveCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveCheckLambda positiveCheckLambda = new PositiveCheckLambda(2, continuation);
        // intValue truncates non-integers, so 0.7 is stored as 0 and later gives false, while 3
        // gives true and -2 gives false.
        positiveCheckLambda.count = ((Number) obj).intValue();
        return positiveCheckLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance holding the argument and runs it at once, so this
        // instance's own count is left unchanged.
        return ((PositiveCheckLambda) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any comparison is made.
        ResultChecks.throwOnFailure(obj);
        return Boolean.valueOf(this.count > 0);
    }
}
