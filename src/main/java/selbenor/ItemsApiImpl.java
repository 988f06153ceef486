package selbenor;

import app.dispatch.CoroutineTask;
import app.data.orders.ConfigHolder;
import app.flow2.SuspendTask;

import com.selbenor.android.sdk.common.api.ItemsApi;
import com.selbenor.android.sdk.common.api.callbacks.ItemsCallback;
import com.selbenor.android.sdk.common.api.models.common.Locale;

import fo.d_2;

import java.util.List;

import zm.c_2;
import zn.f0_2;
import zn.i0_2;

public final class ItemsApiImpl implements ItemsApi {
    public final ConfigHolder client;
    public final f0_2 scope;

    public ItemsApiImpl(ConfigHolder configHolder, d_2 apiScope) {
        apiScope.getClass();
        this.client = configHolder;
        this.scope = apiScope;
    }

    @Override
    public final Object get(List list, Locale locale, c_2 continuation2) {
        // Unlike getAsync, list is not null-checked here. The task gets client.dispatcher rather
        // than scope.
        return i0_2.O(this.client.dispatcher, new SuspendTask(this.client, list, locale, null), continuation2);
    }

    @Override
    public final void getAsync(List list, Locale locale, ItemsCallback itemsCallback) {
        // A null list or callback throws NullPointerException in the caller before the task is
        // handed to scope. Locale is not checked.
        list.getClass();
        itemsCallback.getClass();
        i0_2.D(this.scope, null, new CoroutineTask(this, list, locale, itemsCallback, null, 19), 3);
    }
}
