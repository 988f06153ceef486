/*
 * Resumption object for AppHelpers.presentCheckout: invokeSuspend keeps the incoming result, flags
 * label and calls presentCheckout with three nulls and itself.
 */
package app.checkout;

import android.content.Context;

import com.selbenor.android.sdk.checkout.core.api.models.CheckoutParams;
import com.selbenor.android.sdk.common.api.Selbenor;

import app.ui.support.AppHelpers;

public final class CheckoutParamsContinuation extends bn.c_2 {
    public CheckoutParams params;
    public Context context;
    public Selbenor selbenor;
    public Object result;
    public int label;

    public CheckoutParamsContinuation(zm.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.presentCheckout(null, null, null, this);
    }
}
