package app.errors

import app.websocket.WebSocketManager

/** The events socket's failure handler (kind 5): keeps the error and schedules a reconnect. */
class ExceptionHandler(val manager: WebSocketManager, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        manager.pendingError.set(error)
        manager.scheduleRetry()
    }
}
