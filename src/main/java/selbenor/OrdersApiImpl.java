package selbenor;

import androidx.lifecycle.b_2;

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

import fo.d_2;

import zm.c_2;
import zn.f0_2;
import zn.i0_2;

/**
 * Sync methods hand their task client.dispatcher. Async methods null-check their arguments, then
 * hand a task holding this object to scope.
 */
public final class OrdersApiImpl implements OrdersApi {
    public final ConfigHolder client;
    public final b_2 playerStorage;
    public final f0_2 scope;

    public OrdersApiImpl(ConfigHolder configHolder, b_2 playerIdState, d_2 apiScope) {
        playerIdState.getClass();
        apiScope.getClass();
        this.client = configHolder;
        this.playerStorage = playerIdState;
        this.scope = apiScope;
    }

    @Override
    public final Object consume(String str, c_2 continuation2) {
        // The stored player id is read on each call. If none is set, a PlayerIdNotSet failure is
        // returned as a value and no request task is created.
        String playerId = (String) this.playerStorage.a.get();
        if (playerId != null) {
            return i0_2.O(this.client.dispatcher, new SuspendTask(this.client, str, playerId, null, 16), continuation2);
        }
        return new ApiResult.Failure(ApiError.PlayerIdNotSet.INSTANCE);
    }

    @Override
    public final void consumeAsync(String str, String str2, ConsumeCallback consumeCallback) {
        // Null arguments throw NullPointerException in the caller before anything reaches scope.
        // The same holds for the other async methods.
        str.getClass();
        str2.getClass();
        consumeCallback.getClass();
        i0_2.D(this.scope, null, new CoroutineTask(this, str, str2, consumeCallback, null, 20), 3);
    }

    @Override
    public final Object create(CreateOrder createOrder, c_2 continuation2) {
        return i0_2.O(this.client.dispatcher, new DataFetchAction(this.client, createOrder, null), continuation2);
    }

    @Override
    public final Object get(String str, c_2 continuation2) {
        return i0_2.O(this.client.dispatcher, new OrderLoadLambda(this.client, str, null, 0), continuation2);
    }

    @Override
    public final void getAsync(String str, OrderCallback orderCallback) {
        str.getClass();
        orderCallback.getClass();
        i0_2.D(this.scope, null, new SuspendTask(this, str, orderCallback, null, 9), 3);
    }

    @Override
    public final Object getUnconsumed(c_2 continuation2) {
        String playerId = (String) this.playerStorage.a.get();
        if (playerId != null) {
            return i0_2.O(this.client.dispatcher, new OrderLoadLambda(this.client, playerId, null, 1), continuation2);
        }
        return new ApiResult.Failure(ApiError.PlayerIdNotSet.INSTANCE);
    }

    @Override
    public final void getUnconsumedAsync(String str, OrderListCallback orderListCallback) {
        str.getClass();
        orderListCallback.getClass();
        i0_2.D(this.scope, null, new SuspendTask(this, str, orderListCallback, null, 10), 3);
    }

    @Override
    public final Object update(String str, UpdateOrder updateOrder, c_2 continuation2) {
        return i0_2.O(this.client.dispatcher, new SuspendTask(this.client, str, updateOrder, null, 17), continuation2);
    }

    @Override
    public final void getUnconsumedAsync(OrderListCallback orderListCallback) {
        orderListCallback.getClass();
        // Unlike the other async methods, this one takes no player id argument and checks none
        // here.
        i0_2.D(this.scope, null, new DataFetchAction(this, orderListCallback, null, 7), 3);
    }

    @Override
    public final void consumeAsync(String str, ConsumeCallback consumeCallback) {
        str.getClass();
        consumeCallback.getClass();
        i0_2.D(this.scope, null, new SuspendTask(this, str, consumeCallback, null, 8), 3);
    }

    @Override
    public final Object getUnconsumed(String str, c_2 continuation2) {
        // str fills the slot that the stored player id fills in getUnconsumed(), so the player id
        // check is skipped.
        return i0_2.O(this.client.dispatcher, new OrderLoadLambda(this.client, str, null, 1), continuation2);
    }

    @Override
    public final Object consume(String str, String str2, c_2 continuation2) {
        // str2 takes the place of the stored player id used by consume(String), so no
        // PlayerIdNotSet failure comes from here.
        return i0_2.O(this.client.dispatcher, new SuspendTask(this.client, str, str2, null, 16), continuation2);
    }
}
