/*
 * Resumption object for AppHelpers.presentOrderCheckout, holding context, selbenor, result and
 * label between calls.
 */
package app.checkout;

import android.content.Context;

import com.selbenor.android.sdk.common.api.Selbenor;

import app.ui.support.AppHelpers;

public final class StartCheckoutContinuation extends bn.c_2 {
    public Context context;
    public Selbenor selbenor;
    public Object result;
    public int label;

    public StartCheckoutContinuation(zm.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, so a label of 1 becomes -2147483647, then calls
        // presentOrderCheckout with this object.
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.presentOrderCheckout(null, null, null, this);
    }
}
