/*
 * Wraps a single-key ServiceLocator call as a suspend block whose untyped result is the call's
 * return value; the locator comes from wrapper on every invoke.
 */
package app.runtime

import app.core.Wrapper
import kotlinx.coroutines.CoroutineScope
import text.ServiceLocator

class SuspendLookup(
    val wrapper: Wrapper,
    val key: String,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val locator = wrapper.value as ServiceLocator
        // kind selects which service call this block makes
        return when (kind) {
            // Values outside 0 to 2, negatives included, all go to resolve.
            0 -> locator.fetch(key)
            1 -> locator.query(key)
            2 -> locator.lookup(key)
            else -> locator.resolve(key)
        }
    }
}
