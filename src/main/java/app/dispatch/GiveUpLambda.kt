package app.dispatch

import app.payment2.ConnectionFailedAfterRetries
import app.websocket.WebSocketManager
import kotlinx.coroutines.CoroutineScope

/** After the last reconnect attempt (kind 23): reports ConnectionFailedAfterRetries to the manager's listeners. */
class GiveUpLambda(val manager: WebSocketManager, val completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.failures.emit(ConnectionFailedAfterRetries())
    }
}
