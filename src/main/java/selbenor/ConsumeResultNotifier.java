package selbenor;

import bn.j_2;

import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback;
import com.selbenor.android.sdk.common.api.result.ApiResult;
import com.unity3d.player.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import zm.c_2;

/**
 * Passes a finished ApiResult to a ConsumeCallback. At most one callback method runs.
 */
public final class ConsumeResultNotifier extends j_2 implements Function2 {
    public final ApiResult $result;
    public final ConsumeCallback callback;

    public ConsumeResultNotifier(ApiResult apiResult, ConsumeCallback consumeCallback, c_2 continuation2) {
        super(2, continuation2);
        this.$result = apiResult;
        this.callback = consumeCallback;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        return new ConsumeResultNotifier(this.$result, this.callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new ConsumeResultNotifier(this.$result, this.callback, (c_2) obj2).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        an.a_2 coroutineSingletons = an.a_2.COROUTINE_SUSPENDED;
        jm.c_2.H(obj);
        ApiResult apiResult = this.$result;
        if (apiResult instanceof ApiResult.Success) {
            // The success value is discarded, because onSuccess takes no arguments.
            this.callback.onSuccess();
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
