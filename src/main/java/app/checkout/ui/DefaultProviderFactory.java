package app.checkout.ui;

import androidx.compose.runtime.SnapshotIntStateKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Each kind is an independent provider. Kind 5 is the SDK's base HTTP client; kinds 21 and 24 are
 * the defaults of the theme's colour and shape locals; kind 25 is the payment method selector's
 * remembered width; the other Compose kinds are in
 * DefaultProviderFactoryCompose. Other kinds reach default and throw "No Typography provided".
 */
public final class DefaultProviderFactory implements Function0 {

    public final int kind;

    public DefaultProviderFactory( int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 5:
                // Each call builds a new OkHttp client with 60-second connect and read timeouts
                // and a 30-second write timeout.
                return new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
            case 21:
                // Kinds 21, 24 and default always throw IllegalStateException.
                throw new IllegalStateException("No Colors provided");
            case 24:
                throw new IllegalStateException("No Shapes provided");
            case 25:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                throw new IllegalStateException("No Typography provided");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets the exception escape without a checked declaration. The method never
        // returns normally, so callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
