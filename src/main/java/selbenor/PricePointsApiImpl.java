/*
 * Offers price-point lookups for a locale. get suspends the caller while a task runs on the
 * client's dispatcher and then returns that task's result. getAsync launches a task in the held
 * scope that is given this object and a PricePointsCallback, and it returns without waiting.
 */
package selbenor;

import app.checkout3.DataFetchAction;
import app.data.orders.ConfigHolder;
import app.flow2.SuspendTask;

import com.selbenor.android.sdk.common.api.PricePointsApi;
import com.selbenor.android.sdk.common.api.callbacks.PricePointsCallback;
import com.selbenor.android.sdk.common.api.models.common.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PricePointsApiImpl implements PricePointsApi {
    public final ConfigHolder client;
    public final CoroutineScope scope;

    public PricePointsApiImpl(ConfigHolder configHolder, CoroutineScope apiScope) {
        apiScope.getClass();
        this.client = configHolder;
        this.scope = apiScope;
    }

    @Override
    public final Object get(Locale locale, Continuation continuation2) {
        // withContext resumes the caller with the task's result once it finishes on the client's
        // dispatcher.
        return BuildersKt.withContext(this.client.dispatcher, (Function2) new DataFetchAction(this.client, locale, null), continuation2);
    }

    @Override
    public final void getAsync(Locale locale, PricePointsCallback pricePointsCallback) {
        // Only the callback is null-checked; locale is passed on to the task as given, null
        // included.
        pricePointsCallback.getClass();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendTask(this, locale, pricePointsCallback, null, 11));
    }
}
