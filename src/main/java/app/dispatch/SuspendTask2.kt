/*
 * Runs one of several suspend jobs picked by an integer code. Each branch casts the shared target
 * to the type it expects, so a kind must always be paired with the matching target. The other
 * kinds are in SuspendTask2Other.kt.
 */
package app.dispatch

import app.websocket.WebSocketManager
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body chosen by [kind]; [target] is the object that body works on.
 */
class SuspendTask2(
    val target: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
            5 -> run {
            val s = target as WebSocketManager
            s.logger.d("WebSocket: closing")
            // Code 1000 is the standard WebSocket normal-closure status. When there is no socket,
            // the close call is skipped.
            s.socket?.close(1_000, "Closing")
            Unit
            }
            else -> throw IllegalArgumentException("SuspendTask2 kind $kind")
        }
}
