package app.dispatch

import androidx.activity.ComponentActivity
import app.flow2.notify
import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback
import com.selbenor.android.sdk.common.api.callbacks.ItemsCallback
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.result.ApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import paypal.OrderRequest
import selbenor.ConsumeResultNotifierSecond
import selbenor.ItemsApiImpl
import selbenor.ItemsResultNotifier
import selbenor.OrdersApiImpl

/**
 * The PayPal order start (kind 11): the PayPal client opens the order's checkout in the browser from
 * the activity, and runs the callback if it cannot. The async items call (kind 19) and the async
 * consume with an explicit player id (kind 20): the call runs, then its callback gets the result on
 * Dispatchers.Main.
 */
class CoroutineTask(
    private val api: Any,
    private val first: Any?,
    private val second: Any?,
    private val callback: Any,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        if (kind == 11) {
            (api as ek.c_2).startCheckout(first as OrderRequest, second as ComponentActivity, callback as () -> Unit)
        } else if (kind == 19) {
            val result = (api as ItemsApiImpl).get(first as List<String>, second as Locale?) as ApiResult<*>
            withContext(Dispatchers.Main, notify(ItemsResultNotifier(result, callback as ItemsCallback, null)))
        } else {
            val result = (api as OrdersApiImpl).consume(first as String, second as String) as ApiResult<*>
            withContext(Dispatchers.Main, notify(ConsumeResultNotifierSecond(result, callback as ConsumeCallback, null)))
        }
        return Unit
    }
}
