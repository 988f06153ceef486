package app.coroutine

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Coroutine body that reads [node]'s event channel while the scope is active. A start event
 * opens a drag that passes deltas on until a stop or cancel event arrives; a cancelled drag is
 * reported to the node as a cancel.
 */
fun dragEventCollector(node: DraggableNode): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        var event: DragEvent? = node.channel?.receive()
        // Deltas, stops or cancels that arrive outside a drag are dropped.
        if (event !is DragStarted) continue
        node.processDragStart(event as DragStarted)
        try {
            node.drag { processDelta ->
                while (event !is DragStopped && event !is DragCancelled) {
                    (event as? DragDelta)?.let(processDelta)
                    // Reads continue inside the drag scope, so each delta is applied before the
                    // next one is received.
                    event = node.channel?.receive()
                }
            }
            if (event is DragStopped) {
                node.processDragStop(event as DragStopped)
            } else if (event is DragCancelled) {
                node.processDragCancel()
            }
        } catch (e: CancellationException) {
            node.processDragCancel()
        }
    }
}
