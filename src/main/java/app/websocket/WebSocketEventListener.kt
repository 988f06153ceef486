/*
 * Bridges OkHttp socket events to the injected callbacks and logs each event first. Text frames
 * are parsed into ServerMessage with the Gson object from jsonParser. A frame with bad JSON syntax
 * is logged with its raw text and dropped, so onMessage only ever sees parsed messages.
 */
package app.websocket

import app.dispatch.ContentLambda
import app.errors.ExceptionHandler
import app.flow2.ListenerLambda
import app.messages.ServerMessage
import app.runtime.LambdaDispatcher
import app.shared.ApiClientBuilder
import com.selbenor.android.sdk.logging.api.Logger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketEventListener(
    val onMessage: ListenerLambda,
    val onOpen: LambdaDispatcher,
    val onFailure: ExceptionHandler,
    val onClosed: ContentLambda?,
    val jsonParser: ApiClientBuilder,
    val logger: Logger,
) : WebSocketListener() {

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        logger.d("WebSocketListener: onClosed - code=$code, reason=$reason")
        // onClosed is optional; with no handler, a close is only logged.
        onClosed?.invoke(code, reason)
    }

    /**
     * The closing handshake is only logged, and no callback runs here.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        logger.d("WebSocketListener: onClosing - code=$code, reason=$reason")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        logger.e("WebSocketListener: onFailure - ${t.message}", t)
        // Every failure is passed on after logging, and the caller decides whether to retry.
        onFailure.invoke(t)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        logger.d("WebSocketListener: onMessage $text")
        var message: ServerMessage? = null
        try {
            // On JsonSyntaxException, message stays null and the error goes to the parser's own
            // logger, not this listener's.
            message = (jsonParser.gson as Gson).fromJson(text, ServerMessage::class.java)
        } catch (e: JsonSyntaxException) {
            (jsonParser.logger as Logger).e("Parse JSON: caught exception parsing JSON syntax - $text", e)
        }
        // A null result, from a parse error or from fromJson itself, skips the callback.
        message?.let {
            onMessage.invoke(it)
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        logger.d("WebSocketListener: onOpen")
        onOpen.invoke()
    }

}
