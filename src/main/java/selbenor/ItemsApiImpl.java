/*
 * Serves item lookups in two forms. get suspends the caller while a task runs on the client's
 * dispatcher and then returns that task's result. getAsync starts a coroutine in the held scope
 * and reports through an ItemsCallback instead of returning anything.
 */
package selbenor;

import app.dispatch.CoroutineTask;
import app.data.orders.ConfigHolder;
import app.flow2.SuspendTask;

import com.selbenor.android.sdk.common.api.ItemsApi;
import com.selbenor.android.sdk.common.api.callbacks.ItemsCallback;
import com.selbenor.android.sdk.common.api.models.common.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ItemsApiImpl implements ItemsApi {
    public final ConfigHolder client;
    public final CoroutineScope scope;

    public ItemsApiImpl(ConfigHolder configHolder, CoroutineScope apiScope) {
        apiScope.getClass();
        this.client = configHolder;
        this.scope = apiScope;
    }

    @Override
    public final Object get(List list, Locale locale, Continuation continuation2) {
        // withContext switches to the client's dispatcher and resumes the caller with whatever the
        // task returns.
        return BuildersKt.withContext(this.client.dispatcher, (Function2) new SuspendTask(this.client, list, locale, null), continuation2);
    }

    @Override
    public final void getAsync(List list, Locale locale, ItemsCallback itemsCallback) {
        list.getClass();
        // Only the list and the callback are null-checked; locale is passed on to the task
        // unchecked.
        itemsCallback.getClass();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoroutineTask(this, list, locale, itemsCallback, null, 19));
    }
}
