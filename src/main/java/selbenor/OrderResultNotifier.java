/*
 * Coroutine body that passes a single-order ApiResult to an OrderCallback: on Success the value is
 * cast to Order and given to onSuccess, and on Failure the error goes to onError. The result and
 * callback are captured in the constructor. create and invoke each build a new instance on the
 * given continuation, and invoke executes the body right away without suspending.
 */
package selbenor;

import com.selbenor.android.sdk.common.api.callbacks.OrderCallback;
import com.selbenor.android.sdk.common.api.models.order.Order;
import com.selbenor.android.sdk.common.api.result.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrderResultNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult $result;
    public final OrderCallback callback;

    public OrderResultNotifier(ApiResult apiResult, OrderCallback orderCallback, Continuation continuation2) {
        super(2, continuation2);
        this.$result = apiResult;
        this.callback = orderCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OrderResultNotifier(this.$result, this.callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new OrderResultNotifier(this.$result, this.callback, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, ahead of any callback.
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = this.$result;
        if (apiResult instanceof ApiResult.Success) {
            // If the Success value is not an Order, the cast throws ClassCastException and
            // onSuccess is not called.
            this.callback.onSuccess((Order) ((ApiResult.Success) apiResult).getValue());
        } else if (apiResult instanceof ApiResult.Failure) {
            this.callback.onError(((ApiResult.Failure) apiResult).getError());
        } else {
            // If the result is neither Success nor Failure, no callback is called.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
