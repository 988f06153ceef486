package app.runtime

import app.websocket.WebSocketManager

/**
 * One invokable object whose behaviour is chosen by kind. Each branch casts payload to the type
 * that branch needs, so a payload of the wrong type throws ClassCastException. The other kinds are
 * in LambdaDispatcherOther.kt.
 */
class LambdaDispatcher(val payload: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // The reconnect counter goes back to 0 once a connection is established.
            5 -> (payload as WebSocketManager).let {
                it.logger.d("WebSocket: connection established")
                it.retryCount.set(0)
                Unit
            }
            else -> throw IllegalArgumentException("LambdaDispatcher kind $kind")
        }
    }
}
