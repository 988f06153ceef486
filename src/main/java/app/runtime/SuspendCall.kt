/*
 * Wraps a two-string ServiceLocator call as a suspend block; invoke ignores its scope and reads
 * the locator from wrapper each time.
 */
package app.runtime

import app.core.Wrapper
import kotlinx.coroutines.CoroutineScope
import text.ServiceLocator

class SuspendCall(
    val wrapper: Wrapper,
    val first: String,
    val second: String,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val locator = wrapper.value as ServiceLocator
        // kind selects which service call this block makes
        return when (kind) {
            // Any kind other than 0 or 1, negatives included, ends in post.
            0 -> locator.send(first, second)
            1 -> locator.update(first, second)
            else -> locator.post(first, second)
        }
    }
}
