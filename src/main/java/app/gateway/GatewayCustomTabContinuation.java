/*
 * Carries the saved state of a suspended Gateway.openCustomTab call, including a Gateway and a p_2
 * value kept across the suspension. Resuming stores the result, sets the sign bit of state and
 * calls openCustomTab again on gatewayB.
 */
package app.gateway;

import androidx.browser.customtabs.p_2;

import coroutines.BaseContinuation;

public final class GatewayCustomTabContinuation extends BaseContinuation {
    public Gateway gateway;
    public final Gateway gatewayB;
    public p_2 params;
    public Object result;
    public int state;

    public GatewayCustomTabContinuation(Gateway gateway, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.gatewayB = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.gatewayB.openCustomTab(null, this);
    }
}
