/*
 * Builds one of three API implementations from a shared instance, picked by an int kind fixed at
 * construction: kind 0 gives an OrdersApiImpl, 1 a PricePointsApiImpl, and any other value an
 * ItemsApiImpl. Each branch reads the API key and logger from the instance's config and takes the
 * instance's coroutine scope. It then creates a network client and an error-mapping call wrapper
 * and bundles them into a ConfigHolder for the chosen implementation. Every invoke call builds
 * fresh objects, since nothing is cached in this class.
 */
package selbenor;

import androidx.lifecycle.ValueHolder;

import app.api.ApiCallWrapper;
import app.api.ApiErrorMapper;
import app.billing.api.OrderApi;
import app.data.orders.ConfigHolder;

import com.selbenor.android.sdk.common.api.models.SelbenorConfig;
import com.selbenor.android.sdk.logging.api.Logger;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ApiFactory implements Function0 {
    /**
     * Selects the branch in invoke; for example 5 or -1 both fall to the default branch and
     * produce an ItemsApiImpl.
     */
    public final int kind;
    public final SelbenorInstance context;

    public ApiFactory(SelbenorInstance selbenorInstance, int i) {
        this.kind = i;
        this.context = selbenorInstance;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                SelbenorInstance selbenorInstance2 = this.context;
                SelbenorConfig selbenorConfig = selbenorInstance2.getConfig();
                String apiKey = selbenorConfig.getApiKey();
                ValueHolder playerIdState = selbenorInstance2.getPlayerIdState();
                CoroutineScope apiScope = selbenorInstance2.getScope();
                Logger logger = selbenorConfig.getLogger();
                // getClass on a null reference throws NullPointerException, so a missing key,
                // player-id holder, scope or logger fails here before any client is created.
                apiKey.getClass();
                playerIdState.getClass();
                apiScope.getClass();
                logger.getClass();
                OrderApi createApi = app.api.ApiFactory.createApi(apiKey, logger);
                ApiErrorMapper apiErrorMapper = new ApiErrorMapper(logger);
                // Only the orders branch also receives the player-id holder, which OrdersApiImpl
                // reads for calls that take no explicit player id.
                return new OrdersApiImpl(new ConfigHolder(createApi, new ApiCallWrapper(logger, apiErrorMapper), 1), playerIdState, apiScope);
            case 1:
                SelbenorInstance selbenorInstance3 = this.context;
                SelbenorConfig selbenorConfig2 = selbenorInstance3.getConfig();
                String apiKey2 = selbenorConfig2.getApiKey();
                CoroutineScope apiScope2 = selbenorInstance3.getScope();
                Logger logger2 = selbenorConfig2.getLogger();
                apiKey2.getClass();
                apiScope2.getClass();
                logger2.getClass();
                OrderApi createApi2 = app.api.ApiFactory.createApi(apiKey2, logger2);
                ApiErrorMapper apiErrorMapper2 = new ApiErrorMapper(logger2);
                return new PricePointsApiImpl(new ConfigHolder(createApi2, new ApiCallWrapper(logger2, apiErrorMapper2), 2), apiScope2);
            default:
                SelbenorInstance selbenorInstance4 = this.context;
                SelbenorConfig selbenorConfig3 = selbenorInstance4.getConfig();
                String apiKey3 = selbenorConfig3.getApiKey();
                CoroutineScope apiScope3 = selbenorInstance4.getScope();
                Logger logger3 = selbenorConfig3.getLogger();
                apiKey3.getClass();
                apiScope3.getClass();
                logger3.getClass();
                OrderApi createApi3 = app.api.ApiFactory.createApi(apiKey3, logger3);
                ApiErrorMapper apiErrorMapper3 = new ApiErrorMapper(logger3);
                return new ItemsApiImpl(new ConfigHolder(createApi3, new ApiCallWrapper(logger3, apiErrorMapper3), 0), apiScope3);
        }
    }
}
