/*
 * Each fetch first resolves an auth token on the client's quaternary context. A null token returns
 * a failure wrapping UnauthorizedError. Otherwise the request runs on the session's second context
 * with the token value, id and form.
 */
package app.coroutine2

import app.actionmode.ActionModeHub
import app.core.Wrapper
import app.dispatch.CoroutineTask
import app.payment2.AttachResult
import app.payment2.CalculationFailure
import app.payment2.LookupFailure
import app.payment2.LookupResult
import app.payment2.PaymentByTokenForm
import app.payment2.UnauthorizedError
import app.payment2.UpdatePaymentOptionForm
import app.runtime.ResolveToken
import app.runtime.SuspendFetchWithOptions
import kotlinx.coroutines.withContext

internal class RemoteFetcher(
    val session: Wrapper,
    val client: ActionModeHub,
) {

    suspend fun fetchWithStore(id: String, form: PaymentByTokenForm): LookupResult {
        val token = withContext(client.quaternary) { ResolveToken(client = client) }
            ?: return LookupFailure(UnauthorizedError)
        return withContext(session.second) { app.runtime.SuspendFetchWithOptions(token.value, id, form) }
    }

    /**
     * The attach path reports a missing token as CalculationFailure rather than LookupFailure.
     */
    suspend fun fetchWithStoreAlt(id: String, form: UpdatePaymentOptionForm): AttachResult {
        val token = withContext(client.quaternary) { ResolveToken(client = client) }
            ?: return CalculationFailure(UnauthorizedError)
        return withContext(session.second) {
            app.dispatch.CoroutineTask(token.value, id, form)
        }
    }
}
