package selbenor;

import bn.j_2;

import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback;
import com.selbenor.android.sdk.common.api.result.ApiResult;
import com.unity3d.player.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zm.c_2;

/**
 * Same dispatch as ConsumeResultNotifier: a finished ApiResult goes to a ConsumeCallback, and at
 * most one callback method runs.
 */
public final class ConsumeResultNotifierSecond extends j_2 implements Function2 {
    public final ApiResult $result;
    public final ConsumeCallback callback;

    public ConsumeResultNotifierSecond(ApiResult apiResult, ConsumeCallback consumeCallback, c_2 continuation2) {
        super(2, continuation2);
        this.$result = apiResult;
        this.callback = consumeCallback;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        return new ConsumeResultNotifierSecond(this.$result, this.callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. A fresh copy bound to the given continuation does the
        // work.
        return new ConsumeResultNotifierSecond(this.$result, this.callback, (c_2) obj2).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        an.a_2 coroutineSingletons = an.a_2.COROUTINE_SUSPENDED;
        jm.c_2.H(obj);
        ApiResult apiResult = this.$result;
        if (apiResult instanceof ApiResult.Success) {
            this.callback.onSuccess();
        } else if (apiResult instanceof ApiResult.Failure) {
            this.callback.onError(((ApiResult.Failure) apiResult).getError());
        } else {
            // If the result is neither Success nor Failure, no callback is called and null is
            // returned.
            m1_2.d();
            return null;
        }
        return Unit.a;
    }
}
