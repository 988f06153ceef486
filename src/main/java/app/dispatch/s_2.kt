package app.dispatch

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The processing screen's rotating message (kind 11, the only one used): every three seconds the
 * counter moves to the next of the messages, after the last back to the first, while the screen
 * shows.
 */
class s_2(
    private val first: Any?,
    private val second: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> {
                val messages = first as List<*>
                val counter = second as MutableIntState
                while (true) {
                    delay(3000)
                    counter.intValue = (counter.intValue + 1) % messages.size
                }
            }
            else -> throw IllegalArgumentException("s_2 kind $kind")
        }
    }
}
