/*
 * Carries the saved state of a suspended Gateway.retry call, keeping the API client, image
 * options, config, response and other values across suspension points. Resuming stores the
 * incoming result, sets the sign bit of label and calls retry on outer with null arguments and
 * this continuation.
 */
package app.gateway;

import coroutines.BaseContinuation;

import di.ApiClient;
import di.ApiResponse;

import image.ImageRequestConfig;
import image.ImageRequestOptions;

public final class GatewayRetryContinuation extends BaseContinuation {
    public ApiClient api;
    public ImageRequestOptions api2;
    public ImageRequestConfig api3;
    public int label;
    public Gateway mgr;
    public final Gateway outer;
    public ApiResponse response;
    public Object result;
    public Object view;
    public int what;

    public GatewayRetryContinuation(Gateway gateway, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.outer = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.retry(null, null, null, null, null, this);
    }
}
