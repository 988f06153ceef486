package blocks;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;

import app.util.obfuscated.LegacyUiUtils;

import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult;
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content CheckoutActivity sets (kind 4, the only one it uses): the checkout screen's root for
 * the config, whose end finishes the activity with the checkout's result: the CheckoutLaunchResult
 * (Parcelable) under "result", RESULT_OK for a success and RESULT_CANCELED otherwise, as
 * PaypalActivity hands back its own.
 */
public final class CheckoutContent implements Function2 {
    public final int kind;
    public final CheckoutConfig config;
    public final Activity activity;

    public CheckoutContent(int kind, CheckoutConfig config, Activity activity) {
        this.kind = kind;
        this.config = config;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The view model store owner keeps its default (bit 2 of the default mask): the activity.
        LegacyUiUtils.RenderCheckoutUI(config, result -> {
            CheckoutLaunchResult checkoutResult = (CheckoutLaunchResult) result;
            int resultCode = checkoutResult instanceof CheckoutLaunchResult.Success ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            activity.setResult(resultCode, new Intent().putExtra("result", checkoutResult));
            activity.finish();
            return Unit.INSTANCE;
        }, null, (Composer) composer, 0, 4);
        return Unit.INSTANCE;
    }
}
