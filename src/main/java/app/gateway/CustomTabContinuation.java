/*
 * Carries the saved state of a suspended c call on its p_2 owner. Resuming stores the result, sets
 * the sign bit of i and calls outer.c again with a null argument and this continuation.
 */
package app.gateway;

import androidx.browser.customtabs.p_2;

import coroutines.BaseContinuation;

public final class CustomTabContinuation extends BaseContinuation {
    public p_2 customTab;
    public Gateway gateway;
    public int i;
    public final p_2 outer;
    public Object result;

    public CustomTabContinuation(p_2 customTabOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.outer = customTabOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.i |= Integer.MIN_VALUE;
        return this.outer.c(null, this);
    }
}
