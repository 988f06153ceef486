package app.dispatch

import app.websocket.WebSocketManager

/** The events socket's close handler (kind 23): a socket the server closed is reconnected. */
class ContentLambda(val manager: WebSocketManager, val kind: Int) : (Int, String) -> Unit {
    override fun invoke(code: Int, reason: String) {
        manager.socket = null
        manager.scheduleRetry()
    }
}
