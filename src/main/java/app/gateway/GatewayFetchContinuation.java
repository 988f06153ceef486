/*
 * Carries the saved state of a suspended static Gateway.fetch call, with fields for the client,
 * response, transaction, image request config, options and index kept across suspension points.
 * Resuming stores the incoming result, sets the sign bit of label and calls Gateway.fetch with
 * outer first, nulls for the remaining inputs and this continuation last.
 */
package app.gateway;

import coroutines.BaseContinuation;

import di.ApiClient;
import di.ApiResponse;

import fetch.Transaction;

import image.ImageRequestConfig;
import image.ImageRequestOptions;

public final class GatewayFetchContinuation extends BaseContinuation {
    public ApiClient client;
    public ImageRequestConfig config;
    public ImageRequestOptions context;
    public int index;
    public int label;
    public Gateway mgr;
    public final Gateway outer;
    public ApiResponse response;
    public Object result;
    public Transaction transaction;
    public Object value;

    public GatewayFetchContinuation(Gateway gateway, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.outer = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Gateway.fetch(this.outer, null, null, null, null, null, null, this);
    }
}
