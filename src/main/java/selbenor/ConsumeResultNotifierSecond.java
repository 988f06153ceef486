/*
 * Same delivery logic as ConsumeResultNotifier, in a separate class: a completed consume ApiResult
 * goes to a ConsumeCallback, with onSuccess called for Success and onError called with the carried
 * error for Failure. Both fields are set once in the constructor and are copied whenever create or
 * invoke builds a new instance for a continuation.
 */
package selbenor;

import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback;
import com.selbenor.android.sdk.common.api.result.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConsumeResultNotifierSecond extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult $result;
    public final ConsumeCallback callback;

    public ConsumeResultNotifierSecond(ApiResult apiResult, ConsumeCallback consumeCallback, Continuation continuation2) {
        super(2, continuation2);
        this.$result = apiResult;
        this.callback = consumeCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConsumeResultNotifierSecond(this.$result, this.callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; a new instance is bound to the continuation and its body
        // runs synchronously with Unit as the resume value.
        return new ConsumeResultNotifierSecond(this.$result, this.callback, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming Result is rethrown here, so neither callback is reached in that case.
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = this.$result;
        if (apiResult instanceof ApiResult.Success) {
            this.callback.onSuccess();
        } else if (apiResult instanceof ApiResult.Failure) {
            this.callback.onError(((ApiResult.Failure) apiResult).getError());
        } else {
            // If the result is neither Success nor Failure, no callback is called.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
