package selbenor;

import app.checkout3.DataFetchAction;
import app.data.orders.ConfigHolder;
import app.flow2.SuspendTask;

import com.selbenor.android.sdk.common.api.PricePointsApi;
import com.selbenor.android.sdk.common.api.callbacks.PricePointsCallback;
import com.selbenor.android.sdk.common.api.models.common.Locale;

import fo.d_2;

import zm.c_2;
import zn.f0_2;
import zn.i0_2;

/**
 * get hands its task client.dispatcher, while getAsync hands its task to scope.
 */
public final class PricePointsApiImpl implements PricePointsApi {
    public final ConfigHolder client;
    public final f0_2 scope;

    public PricePointsApiImpl(ConfigHolder configHolder, d_2 apiScope) {
        apiScope.getClass();
        this.client = configHolder;
        this.scope = apiScope;
    }

    @Override
    public final Object get(Locale locale, c_2 continuation2) {
        return i0_2.O(this.client.dispatcher, new DataFetchAction(this.client, locale, null), continuation2);
    }

    @Override
    public final void getAsync(Locale locale, PricePointsCallback pricePointsCallback) {
        // Only the callback is null-checked. A null locale is passed to the task as-is.
        pricePointsCallback.getClass();
        i0_2.D(this.scope, null, new SuspendTask(this, locale, pricePointsCallback, null, 11), 3);
    }
}
