/*
 * Wraps a ServiceLocator payment call on a PaymentForm and key as a suspend block, returning the
 * call's result untyped; the scope argument is unused.
 */
package app.runtime

import app.core.Wrapper
import kotlinx.coroutines.CoroutineScope
import app.payment2.PaymentForm
import text.ServiceLocator

class SuspendFetchKey(
    val wrapper: Wrapper,
    val form: PaymentForm,
    val key: String,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val locator = wrapper.value as ServiceLocator
        // kind selects which service call this block makes
        return when (kind) {
            // Only kind 0 pays; every other value verifies.
            0 -> locator.pay(form, key)
            else -> locator.verify(form, key)
        }
    }
}
