/*
 * Waits a captured number of milliseconds, then reconnects a web socket only if the manager's
 * manual-disconnect flag is still false and both its user id and order id are set. The reconnect
 * builds an events URL from a system property plus the user id, installs a new listener for the
 * order id, and opens the socket in a new coroutine. Only kind 2 is handled; any other kind
 * throws.
 */
package app.dispatch

import app.websocket.WebSocketManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * Suspend lambda chosen by kind; this is kind 2 in source form (the other kinds are in
 * WebSocketReconnectLambdaOther.kt).
 */
class WebSocketReconnectLambda(
    @JvmField val captured: Long,
    @JvmField val arg: Any?,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Waits, then reconnects the web socket unless it was closed meanwhile.
            2 -> {
                val manager = arg as WebSocketManager
                val closed = manager.manuallyDisconnected
                // The flag is read after the wait, so a manual disconnect during the delay cancels
                // the attempt.
                delay(captured)
                if (!closed.get()) {
                    val userId = manager.userId.get()
                    val token = manager.orderId.get()
                    // If either id is null, nothing is logged or opened.
                    if (userId != null && token != null && !closed.get()) {
                        manager.logger.d(
                            "WebSocket: attempting to reconnect (attempt " + manager.retryCount.get() + ")"
                        )
                        // The user id is appended to the base URL with no separator added.
                        val request = Request.Builder()
                            .url(System.getProperty("selbenor.events.baseUrl", "wss://events.checkout.example/user/events/") + userId).build()
                        manager.listener = manager.createListener(token)
                        // This runs on the manager's own scope and dispatcher, so this lambda
                        // returns without waiting for the socket to open.
                        manager.scope.launch(manager.dispatcher) { manager.openSocket(request) }
                    }
                }
            }
            else -> throw IllegalArgumentException("WebSocketReconnectLambda kind $kind")
        }
    }
}
