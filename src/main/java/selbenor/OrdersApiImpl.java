/*
 * Implements order operations over a shared ConfigHolder client. Each suspend method runs its work
 * on the client's dispatcher via withContext, and each Async variant launches a task in the held
 * scope that is given this object and a callback. Suspend methods that take no player id read it
 * from the player-id holder, and when it holds null they return a PlayerIdNotSet failure without
 * dispatching. Explicit-id and stored-id forms of consume and getUnconsumed build the same task
 * classes with the same int tags and differ only in where the player id comes from.
 */
package selbenor;

import androidx.lifecycle.ValueHolder;

import app.dispatch.CoroutineTask;
import app.checkout3.DataFetchAction;
import app.data.orders.ConfigHolder;
import app.data.orders.OrderLoadLambda;
import app.flow2.SuspendTask;

import com.selbenor.android.sdk.common.api.OrdersApi;
import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback;
import com.selbenor.android.sdk.common.api.callbacks.OrderCallback;
import com.selbenor.android.sdk.common.api.callbacks.OrderListCallback;
import com.selbenor.android.sdk.common.api.models.order.CreateOrder;
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder;
import com.selbenor.android.sdk.common.api.result.ApiError;
import com.selbenor.android.sdk.common.api.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class OrdersApiImpl implements OrdersApi {
    public final ConfigHolder client;
    /**
     * Holds the current player id; it is read on each call rather than captured here, so a later
     * change is seen by the next call.
     */
    public final ValueHolder playerStorage;
    public final CoroutineScope scope;

    public OrdersApiImpl(ConfigHolder configHolder, ValueHolder playerIdState, CoroutineScope apiScope) {
        playerIdState.getClass();
        apiScope.getClass();
        this.client = configHolder;
        this.playerStorage = playerIdState;
        this.scope = apiScope;
    }

    @Override
    public final Object consume(String str, Continuation continuation2) {
        // The player id is read once per call; a change after this read does not affect the task
        // already built from it.
        String playerId = (String) this.playerStorage.reference.get();
        if (playerId != null) {
            return BuildersKt.withContext(this.client.dispatcher, (Function2) new SuspendTask(this.client, str, playerId, null, 16), continuation2);
        }
        // Returned directly without switching context, so the caller gets this failure without any
        // work being dispatched.
        return new ApiResult.Failure(ApiError.PlayerIdNotSet.INSTANCE);
    }

    @Override
    public final void consumeAsync(String str, String str2, ConsumeCallback consumeCallback) {
        str.getClass();
        str2.getClass();
        consumeCallback.getClass();
        // Returns at once; the outcome reaches consumeCallback only through the launched task, and
        // no player-id check happens in this method.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoroutineTask(this, str, str2, consumeCallback, null, 20));
    }

    @Override
    public final Object create(CreateOrder createOrder, Continuation continuation2) {
        return BuildersKt.withContext(this.client.dispatcher, (Function2) new DataFetchAction(this.client, createOrder, null), continuation2);
    }

    @Override
    public final Object get(String str, Continuation continuation2) {
        // getUnconsumed builds the same OrderLoadLambda class with 1 in place of 0, so that
        // trailing int is the only difference between the two task setups.
        return BuildersKt.withContext(this.client.dispatcher, (Function2) new OrderLoadLambda(this.client, str, null, 0), continuation2);
    }

    @Override
    public final void getAsync(String str, OrderCallback orderCallback) {
        str.getClass();
        orderCallback.getClass();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(this, str, orderCallback, null, 9));
    }

    @Override
    public final Object getUnconsumed(Continuation continuation2) {
        String playerId = (String) this.playerStorage.reference.get();
        if (playerId != null) {
            // Example: with "p1" stored in the holder, this builds the same task that
            // getUnconsumed("p1") would build.
            return BuildersKt.withContext(this.client.dispatcher, (Function2) new OrderLoadLambda(this.client, playerId, null, 1), continuation2);
        }
        return new ApiResult.Failure(ApiError.PlayerIdNotSet.INSTANCE);
    }

    @Override
    public final void getUnconsumedAsync(String str, OrderListCallback orderListCallback) {
        str.getClass();
        orderListCallback.getClass();
        // Does not consult the player-id holder; the given string and callback go straight to the
        // launched task.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(this, str, orderListCallback, null, 10));
    }

    @Override
    public final Object update(String str, UpdateOrder updateOrder, Continuation continuation2) {
        return BuildersKt.withContext(this.client.dispatcher, (Function2) new SuspendTask(this.client, str, updateOrder, null, 17), continuation2);
    }

    @Override
    public final void getUnconsumedAsync(OrderListCallback orderListCallback) {
        orderListCallback.getClass();
        // Takes no id and does no null player-id check before launching; the task is given this
        // object and the callback.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DataFetchAction(this, orderListCallback, null, 7));
    }

    @Override
    public final void consumeAsync(String str, ConsumeCallback consumeCallback) {
        str.getClass();
        consumeCallback.getClass();
        // Returns immediately; the callback is invoked only from the launched task.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(this, str, consumeCallback, null, 8));
    }

    @Override
    public final Object getUnconsumed(String str, Continuation continuation2) {
        // Explicit-id form: no holder lookup, so this method never itself returns a PlayerIdNotSet
        // failure.
        return BuildersKt.withContext(this.client.dispatcher, (Function2) new OrderLoadLambda(this.client, str, null, 1), continuation2);
    }

    @Override
    public final Object consume(String str, String str2, Continuation continuation2) {
        // Same task and tag as consume(String), but the player id comes from str2 instead of the
        // holder.
        return BuildersKt.withContext(this.client.dispatcher, (Function2) new SuspendTask(this.client, str, str2, null, 16), continuation2);
    }
}
