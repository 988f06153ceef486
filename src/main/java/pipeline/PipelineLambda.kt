/*
 * A single suspend function object runs one of four tasks, chosen by an integer kind that its
 * constructor fixes: draining a write queue, running a retried collection for a UI state, removing
 * an item from a snapshot list after a delay, or validating an HTTP response. Each constructor
 * stores only the fields its task reads. The invoke argument is cast according to the kind, so
 * callers must pass the matching argument type.
 */
package pipeline

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.checkout4.AbstractCheckoutEncoder
import calls.CheckoutResponses
import decoding.DecodingException
import failures.ResponseFailure
import httpresponse.ReceiveChannelHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.logError
import policy.RetryPolicy
import scopes.ScopeAdapter
import app.coroutine.ScopeContext
import state.MutableFlag
import app.dispatch.SuspendTask
import ui.UiOwner
import ui.UiState
import validation.ResponseValidator
import validation.StatusFailure
import validation.ValidationOptions
import kotlin.text.Charsets

/**
 * For kind 1, count is passed to RetryPolicy.execute, and for kind 2 it is the delay in
 * milliseconds. Kind 0 keeps the queue in owner, kind 1 keeps the UI state there, and kind 2 keeps
 * the list in data and the item to remove in owner.
 */
class PipelineLambda private constructor(private val kind: Int, private var count: Int = 0, private var data: Any? = null, private var owner: Any? = null) : suspend (Any?) -> Unit {

    constructor(count: Int, items: SnapshotStateList<*>, item: Any?) : this(2, count, items, item)

    /**
     * Kind 3 stores nothing. It validates whichever response handler invoke receives.
     */
    constructor() : this(3)

    constructor(pipeline: WriteQueue) : this(0, owner = pipeline)

    constructor(state: UiState, index: Int) : this(1, index, owner = state)

    // each kind is a separate task; value is the argument the task is invoked with
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> (owner as WriteQueue).runWriteLoop()
            1 -> runCollect(value as ScopeContext)
            2 -> runDelayedRemove()
            else -> (value as ReceiveChannelHandler).validateResponse()
        }
    }

    private suspend fun WriteQueue.runWriteLoop() {
      for (message in messages) {
        val shouldFlush = message.type == MessageType.FLUSH
        // a flush message is not written and always triggers an upload for this pipeline
        val event = message.event

        if (!shouldFlush && event != null) {
          try {
            writer.write(event)
          } catch (ex: Exception) {
            logError(ex, analytics.reporter(), "Error when writing event to pipeline")
          }
        }

        // When the user has opted out, counting and scheduling are skipped, but the event has
        // already been written above.
        if (analytics.settings.optOut == true) continue
        val count = counter.incrementAndGet()
        // For example, a limit of 100 with 4 concurrent gives a trigger of 25. A limit of 3 with 4
        // gives 0 in integer division, so the trigger falls back to 1 and every message schedules
        // an upload.
        val flushTrigger = (analytics.settings.limit / maxConcurrent.get()).takeIf { it != 0 } ?: 1
        if (count >= flushTrigger || shouldFlush) {
          // The counter is reset before scheduling so that the next batch counts from zero.
          counter.set(0)
          uploader.schedule("#!upload")
        } else {
          scope.launch(analytics.context, block = SuspendTask(this, null, 21))
        }
      }
    }

    private suspend fun runCollect(scope: ScopeContext) {
        val state = owner as UiState
        val adapter = ScopeAdapter(2, scope, state)
        val strategy = ((state.infoState as MutableFlag).value as UiOwner).pollingStrategy
        RetryPolicy.execute(adapter, count, 100, strategy)
    }

    private suspend fun runDelayedRemove() {
        delay(count.toLong())
        @Suppress("UNCHECKED_CAST")
        (data as SnapshotStateList<Any?>).remove(owner)
    }

  private suspend fun ReceiveChannelHandler.validateResponse() {
    // Requests that have validation switched off in their attributes are returned without any
    // checks.
    if (!call().request().attributes.get(ValidationOptions.enabled)) {
      ResponseValidator.logger.trace("Skipping default response validation for ${call().request().url}")
      return
    }

    val status = status().value
    val response = call()

    // Statuses below 300, including 1xx and 2xx, are accepted without further checks.
    if (status < 300) return

    // check that the response hasn't already been validated
    if (response.request().attributes.asMap().containsKey(ResponseValidator.key)) {
      return
    }

    // mark the saved call so that it is not validated again
    val copiedCall = CheckoutResponses.save(response)
    copiedCall.request().attributes.put(ResponseValidator.key, Unit)

    val source = copiedCall.response()
    // If decoding fails, a placeholder preview is used so the status failure is still thrown.
    val bodyPreview: String = try {
      AbstractCheckoutEncoder.readText(source, Charsets.UTF_8)
    } catch (decode: DecodingException) {
      "<body failed decoding>"
    }

    // For example, 302 maps to kind 1, 404 to kind 0 and 503 to kind 2, while 600 or higher
    // becomes a plain ResponseFailure.
    val failure = when (status) {
      in 300..399 -> StatusFailure(source, bodyPreview, 1)
      in 400..499 -> StatusFailure(source, bodyPreview, 0)
      in 500..599 -> StatusFailure(source, bodyPreview, 2)
      else -> ResponseFailure(source, bodyPreview)
    }

    ResponseValidator.logger.trace("Default response validation for ${call().request().url} failed with $failure")
    throw failure
  }
}
