/*
 * Holds one write-queue entry: a message type and an event that may be absent.
 */
package pipeline

import events.EventData

internal data class WriteQueueMessage(
  val type: MessageType,
  val event: EventData?,
)
