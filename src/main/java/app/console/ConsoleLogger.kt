/*
 * Sends each level to the matching android.util.Log call under one fixed tag, passing the
 * throwable through.
 */
package app.console

import android.util.Log
import com.selbenor.android.sdk.logging.api.Logger

/**
 * The default logger: writes to the Android log under one tag.
 */
class ConsoleLogger(private val tag: String = "Selbenor") : Logger {
    /**
     * A null throwable logs only the message.
     */
    override fun d(message: String, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }

    override fun i(message: String, throwable: Throwable?) {
        Log.i(tag, message, throwable)
    }

    override fun w(message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    override fun e(message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
