package androidx.lifecycle

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched effect of the checkout screen (kind 18, the only one used): LocaleProvider hands the
 * app locale to the latest locale callback whenever the locale changes.
 */
class r_2(
    private val first: Any?,
    private val second: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        ((second as State<*>).value as (Any?) -> Any?).invoke(first)
    }
}
