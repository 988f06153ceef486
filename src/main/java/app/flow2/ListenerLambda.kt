package app.flow2

import app.messages.ServerMessage
import app.websocket.WebSocketManager

/** The events socket's message handler for one order (kind 17): hands the order's messages to the manager's channel. */
class ListenerLambda(val kind: Int, val manager: WebSocketManager, val orderId: String) : (ServerMessage) -> Unit {
    override fun invoke(message: ServerMessage) {
        // A message naming another order is dropped; one naming none concerns the user's current order.
        if (message.orderId == null || message.orderId == orderId) {
            manager.messageChannel.trySend(message)
        }
    }
}
