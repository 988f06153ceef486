/*
 * Wraps a token-based ServiceLocator payment call as a suspend block: invoke casts wrapper's value
 * to ServiceLocator, then forwards both strings and the PaymentByTokenForm unchanged.
 */
package app.runtime

import app.core.Wrapper
import kotlinx.coroutines.CoroutineScope
import app.payment2.PaymentByTokenForm
import text.ServiceLocator

class SuspendFetchWithOptions(
    val wrapper: Wrapper,
    val first: String,
    val second: String,
    val form: PaymentByTokenForm,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val locator = wrapper.value as ServiceLocator
        // kind selects which service call this block makes
        return when (kind) {
            // Only kind 0 pays by token; every other value verifies by token.
            0 -> locator.payByToken(first, second, form)
            else -> locator.verifyByToken(first, second, form)
        }
    }
}
