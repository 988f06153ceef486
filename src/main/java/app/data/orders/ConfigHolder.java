package app.data.orders;

import app.api.ApiCallWrapper;
import app.billing.api.OrderApi;

import ho.d_2;
import ho.e_2;

import zn.t0_2;

public final class ConfigHolder {

    public final OrderApi config;
    public final ApiCallWrapper options;
    public final d_2 dispatcher;

    // Every variant is initialised the same way.
    public ConfigHolder(OrderApi config, ApiCallWrapper options, int variant) {
        // Any variant other than 1 or 2, including 0 and negatives, takes the default branch. Each
        // branch must assign all three final fields before it returns.
        switch (variant) {
            case 1:
                {
                    e_2 appScope = t0_2.a;
                    d_2 dispatcher = d_2.b;
                    this.config = config;
                    this.options = options;
                    this.dispatcher = dispatcher;
                    return;
                }
            case 2:
                {
                    e_2 appScope = t0_2.a;
                    d_2 dispatcher = d_2.b;
                    this.config = config;
                    this.options = options;
                    this.dispatcher = dispatcher;
                    return;
                }
            default:
                {
                    e_2 appScope = t0_2.a;
                    d_2 dispatcher = d_2.b;
                    this.config = config;
                    this.options = options;
                    this.dispatcher = dispatcher;
                    return;
                }
        }
    }
}
