/*
 * Coroutine body that forwards a finished items ApiResult to an ItemsCallback: Success hands its
 * value, cast to List, to onSuccess, and Failure hands its error to onError. The result and
 * callback are captured once. create and invoke make a new instance for each continuation, and
 * invoke runs the body immediately without suspending.
 */
package selbenor;

import com.selbenor.android.sdk.common.api.callbacks.ItemsCallback;
import com.selbenor.android.sdk.common.api.result.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemsResultNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult $result;
    public final ItemsCallback callback;

    public ItemsResultNotifier(ApiResult apiResult, ItemsCallback itemsCallback, Continuation continuation2) {
        super(2, continuation2);
        this.$result = apiResult;
        this.callback = itemsCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ItemsResultNotifier(this.$result, this.callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new ItemsResultNotifier(this.$result, this.callback, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here before either callback can fire.
        ResultKt.throwOnFailure(obj);
        ApiResult apiResult = this.$result;
        if (apiResult instanceof ApiResult.Success) {
            // Only the outer type is checked by this cast; a value that is not a List throws
            // ClassCastException instead of reaching the callback.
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
