/*
 * Holds one OkHttp WebSocket, the listener that feeds it, and the retry state. createListener
 * builds a listener, but the caller must store it in listener before openSocket runs. After a
 * failure, scheduleRetry backs off exponentially for up to five attempts and then launches a
 * give-up job on the IO scope. Incoming messages go into a buffered channel exposed as a flow.
 */
package app.websocket

import app.dispatch.ContentLambda
import app.dispatch.GiveUpLambda
import app.dispatch.WebSocketReconnectLambda
import app.errors.ExceptionHandler
import app.flow2.ListenerLambda
import app.messages.ServerMessage
import app.runtime.LambdaDispatcher
import app.shared.ApiClientBuilder
import app.shared.RequestInterceptor
import app.validation3.CheckoutError
import com.selbenor.android.sdk.logging.api.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.pow

class WebSocketManager(
    val httpClient: OkHttpClient,
    val config: ApiClientBuilder,
    val jsonParser: RequestInterceptor,
    val logger: Logger,
) {
    val dispatcher = Dispatchers.IO
    @JvmField val scope = CoroutineScope(dispatcher)

    @JvmField val connectedSocket = AtomicReference<WebSocket?>(null)

    @JvmField val pendingError = AtomicReference<Throwable?>(null)

    @JvmField var retryJob: Job? = null

    @JvmField val retryCount = AtomicInteger(0)

    @JvmField val manuallyDisconnected = AtomicBoolean(false)

    // The user and order the socket is opened for; a reconnect opens it for the same two.
    val userId = AtomicReference<String?>(null)
    val orderId = AtomicReference<String?>(null)

    // Errors the socket cannot recover from (the retries ran out).
    val failures = MutableSharedFlow<CheckoutError>(extraBufferCapacity = 1)

    /**
     * receiveAsFlow hands each message to only one collector, so several collectors split the
     * messages between them.
     */
    val messageChannel = Channel<ServerMessage>(Channel.BUFFERED)
    val messageSender = messageChannel.receiveAsFlow()
    @JvmField var socket: WebSocket? = null
    @JvmField var listener: WebSocketEventListener? = null
    /**
     * The listener is built but not stored here; the caller must assign it before openSocket.
     */
    fun createListener(userID: String) = WebSocketEventListener(
        onMessage = ListenerLambda(17, this@WebSocketManager, userID),
        onOpen = LambdaDispatcher(this, 5),
        onFailure = ExceptionHandler(this, 5),
        onClosed = ContentLambda(this, 23),
        jsonParser = config,
        logger = logger,
    )

    fun openSocket(request: Request) {
        // With no listener set, this returns without opening a socket and without logging.
        val listener = listener ?: return
        socket = httpClient.newWebSocket(request, listener)
    }

    fun scheduleRetry() {
        // A manual disconnect stops retries even if the retry count is still below the limit.
        if (manuallyDisconnected.get()) {
            logger.d("WebSocket: connection failed but was manually disconnected, not retrying")
            return
        }

        // After five scheduled retries, the next call gives up instead of retrying.
        if (retryCount.get() >= 5) {
            logger.e("WebSocket: max retry attempts (5) reached, giving up")
            scope.launch(block = GiveUpLambda(this, null, 23))
            return
        }

        // The count rises before the delay is worked out, so the first retry uses exponent 0, or
        // 1000ms. The fifth uses 2^4 × 1000 = 16000ms, so with five attempts the cap is never
        // reached.
        retryCount.addAndGet(1)
        // Exponential backoff: 1s, 2s, 4s, ... capped at 30s.
        val delayMs = minOf(
            (2.0.pow((retryCount.get() - 1).toDouble()) * 1000).toLong(),
            30_000L
        )
        logger.d("WebSocket: scheduling retry attempt ${retryCount.get()} in ${delayMs}ms")

        // retryJob is overwritten here, and any earlier job is not cancelled by this method.
        retryJob = scope.launch(block = WebSocketReconnectLambda(delayMs, this, null, 2))
    }
}
