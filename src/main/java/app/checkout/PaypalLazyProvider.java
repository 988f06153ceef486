package app.checkout;

import com.selbenor.android.sdk.internal.PaypalActivity;

import kotlin.jvm.functions.Function0;

public final class PaypalLazyProvider implements Function0 {
    public final int id;
    public final PaypalActivity activity;

    public PaypalLazyProvider(PaypalActivity paypalActivity, int i) {
        this.id = i;
        this.activity = paypalActivity;
    }

    @Override
    public final Object invoke() {
        // Id 0 builds the config from the launching intent; any other id builds the PayPal session
        // from that config.
        switch (this.id) {
            case 0:
                String stringExtra = this.activity.getIntent().getStringExtra("clientId");
                // A missing clientId becomes an empty string, never null.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                return new bk.b_2(stringExtra);
            default:
                bk.b_2 config = (bk.b_2) this.activity.paypalConfig.getValue();
                PaypalActivity paypalActivity = this.activity;
                // The package name plus the fixed suffix ".selbenor.sdk.pp".
                String string = paypalActivity.getPackageName() + ".selbenor.sdk.pp";
                return new ek.c_2(paypalActivity, config, string);
        }
    }
}
