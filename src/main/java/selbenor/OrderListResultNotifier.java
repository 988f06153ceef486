package selbenor;

import bn.j_2;

import com.selbenor.android.sdk.common.api.callbacks.OrderListCallback;
import com.selbenor.android.sdk.common.api.result.ApiResult;
import com.unity3d.player.m1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zm.c_2;

/**
 * Passes a finished ApiResult to an OrderListCallback. At most one callback method runs.
 */
public final class OrderListResultNotifier extends j_2 implements Function2 {
    public final ApiResult $result;
    public final OrderListCallback callback;

    public OrderListResultNotifier(ApiResult apiResult, OrderListCallback orderListCallback, c_2 continuation2) {
        super(2, continuation2);
        this.$result = apiResult;
        this.callback = orderListCallback;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        return new OrderListResultNotifier(this.$result, this.callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new OrderListResultNotifier(this.$result, this.callback, (c_2) obj2).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        an.a_2 coroutineSingletons = an.a_2.COROUTINE_SUSPENDED;
        jm.c_2.H(obj);
        ApiResult apiResult = this.$result;
        if (apiResult instanceof ApiResult.Success) {
            // A success value that is not a List throws ClassCastException before onSuccess runs.
            this.callback.onSuccess((List) ((ApiResult.Success) apiResult).getValue());
        } else if (apiResult instanceof ApiResult.Failure) {
            this.callback.onError(((ApiResult.Failure) apiResult).getError());
        } else {
            // If the result is neither Success nor Failure, no callback is called and null is
            // returned instead of Unit.
            m1_2.d();
            return null;
        }
        return Unit.a;
    }
}
