/*
 * Same logic as OrderListResultNotifier in its own class: a finished ApiResult is routed to an
 * OrderListCallback, with the List from Success going to onSuccess and the error from Failure
 * going to onError. The fields are set once and copied into a fresh instance whenever create or
 * invoke binds a new continuation.
 */
package selbenor;

import com.selbenor.android.sdk.common.api.callbacks.OrderListCallback;
import com.selbenor.android.sdk.common.api.result.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrderListResultNotifierSecond extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult $result;
    public final OrderListCallback callback;

    public OrderListResultNotifierSecond(ApiResult apiResult, OrderListCallback orderListCallback, Continuation continuation2) {
        super(2, continuation2);
        this.$result = apiResult;
        this.callback = orderListCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OrderListResultNotifierSecond(this.$result, this.callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is unused; the body runs at once on the new instance with Unit as its
        // resume value and returns Unit.
        return new OrderListResultNotifierSecond(this.$result, this.callback, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws if the resume value is a failed Result, before the stored ApiResult is looked at.
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = this.$result;
        if (apiResult instanceof ApiResult.Success) {
            // The cast only checks for List, not its element type, so the callback receives
            // whatever elements the value holds.
            this.callback.onSuccess((List) ((ApiResult.Success) apiResult).getValue());
        } else if (apiResult instanceof ApiResult.Failure) {
            this.callback.onError(((ApiResult.Failure) apiResult).getError());
        } else {
            // If the result is neither Success nor Failure, no callback is called.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
