/*
 * Bundles an OrderApi, an ApiCallWrapper and a coroutine dispatcher into one immutable holder, so
 * order-data code can take all three together. The dispatcher is always Dispatchers.IO, whatever
 * variant is passed.
 */
package app.data.orders;

import app.api.ApiCallWrapper;
import app.billing.api.OrderApi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ConfigHolder {

    public final OrderApi config;
    public final ApiCallWrapper options;
    public final CoroutineDispatcher dispatcher;

    // Every variant is initialised the same way.
    public ConfigHolder(OrderApi config, ApiCallWrapper options, int variant) {
        // Each branch assigns all three final fields and then returns, because Java requires every
        // final field to be definitely assigned exactly once on each path out of the constructor.
        switch (variant) {
            case 1:
                {
                    CoroutineDispatcher appScope = Dispatchers.getDefault();
                    // Dispatchers.IO is the kotlinx pool meant for blocking calls, so work
                    // launched on this dispatcher can block without tying up the Default pool.
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    this.config = config;
                    this.options = options;
                    this.dispatcher = dispatcher;
                    return;
                }
            case 2:
                {
                    CoroutineDispatcher appScope = Dispatchers.getDefault();
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    this.config = config;
                    this.options = options;
                    this.dispatcher = dispatcher;
                    return;
                }
            default:
                {
                    CoroutineDispatcher appScope = Dispatchers.getDefault();
                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                    this.config = config;
                    this.options = options;
                    this.dispatcher = dispatcher;
                    return;
                }
        }
    }
}
