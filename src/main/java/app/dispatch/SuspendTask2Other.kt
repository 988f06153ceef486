/*
 * Runs one of several suspend jobs picked by an integer code. Each branch casts the shared target
 * to the type it expects, so a kind must always be paired with the matching target. Results vary
 * by branch: a text classifier, a Callable's value, a LoadResult, a stored timestamp, Unit, or
 * nothing.
 */
package app.dispatch

import android.content.Context
import android.content.res.Resources
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import app.config.functions.RemoteConfigSource
import app.diskcache.BufferedConnection
import app.network.http.EventKey
import app.result.LoadError
import app.result.LoadFailure
import app.result.LoadResult
import app.result.LoadSuccess
import app.tasks.PendingWork
import app.websocket.WebSocketManager
import com.pribezo.shooter.galaxy.attack.R
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import okio.blackholeSink
import okio.buffer
import kotlin.text.Charsets

/**
 * Suspend body chosen by [kind]; [target] is the object that body works on.
 */
class SuspendTask2(
    val target: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * A kind paired with the wrong target type throws ClassCastException at the cast. Every kind
     * above 5, or below 0, takes the last branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
            0 -> run {
                val s = target as TextClassifierState
                val context = s.context
                val hint = s.widgetType
                val manager = context.getSystemService(TextClassificationManager::class.java)
                // Maps the widget type's ordinal to the platform hint: 0 gives "edittext" and 1
                // gives "textview". Any other ordinal returns null from invoke, so no session is
                // created.
                val systemHint = when (hint.ordinal) {
                    0 -> "edittext"
                    1 -> "textview"
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                val sessionContext = TextClassificationContext.Builder(context.packageName, systemHint).build()
                val classifier: TextClassifier = manager.createTextClassificationSession(sessionContext)
                // The session is kept on the state object and also returned to the caller.
                s.classifier = classifier
                classifier
            }
            1 -> run {
                (target as Callable<*>).call()
            }
            2 -> run {
                // Resource errors are caught and wrapped in LoadFailure, so this branch returns a
                // LoadResult rather than throwing.
                val result: LoadResult = try {
                    val stream: InputStream = (target as Context).resources
                        .openRawResource(R.raw.graphql_query_update_client_config)
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    stream.close()
                    LoadSuccess(String(bytes, Charsets.UTF_8))
                } catch (e: Resources.NotFoundException) {
                    LoadFailure(LoadError(0, "Resource with id 2131820550 not found.", cause = e))
                } catch (e: IOException) {
                    LoadFailure(LoadError(0, "Error loading resource with id 2131820550.", cause = e))
                }
                result
            }
            3 -> run {
                val s = target as RemoteConfigSource
                s.storage.get(EventKey.REMOTE_CONFIG_TIMESTAMP)
            }
            4 -> run {
                (target as PendingWork).perform()
                Unit
            }
            else -> run {
                val s = target as BufferedConnection
                synchronized(s) {
            // The lock on the connection serializes this cleanup. Inactive or closed connections
            // are left untouched.
            if (!s.active || s.closed) return@synchronized
                try {
                    s.trim()
                } catch (_: IOException) {
                    // A trim failure sets the flag, but the size check below still runs.
                    s.failed = true
                }
                try {
                    // A size of 2000 triggers a rebuild, while 1999 does not.
                    if (s.size >= 2000) {
            s.rebuild()
                    }
                } catch (_: IOException) {
                    s.broken = true
                    // After a failed rebuild, later writes go to a discarding sink.
                    s.sink = blackholeSink().buffer()
                }
                }
            }
        }
}
