/*
 * Wraps another Logger and passes each d, i, w or e call through, message and throwable unchanged,
 * only when that method's own level priority is at least the priority of the configured minimum
 * level.
 */
package app.logging

import com.selbenor.android.sdk.logging.api.LogLevel
import com.selbenor.android.sdk.logging.api.Logger

/**
 * Level filter logger.
 *
 * @property delegate Logger implementation
 * @property level Minimal log level for writing logs
 */
internal data class LevelFilteredLogger(
    private val delegate: Logger,
    private val level: LogLevel
) : Logger {

    override fun d(message: String, e: Throwable?) {
        // Only constants are compared here, so whether each method forwards is fixed when the
        // instance is built. Because of >=, a configured level with equal priority still passes.
        if (LogLevel.DEBUG.priority >= level.priority) {
            delegate.d(message, e)
        }
    }

    override fun i(message: String, e: Throwable?) {
        if (LogLevel.INFO.priority >= level.priority) {
            delegate.i(message, e)
        }
    }

    override fun w(message: String, e: Throwable?) {
        if (LogLevel.WARNING.priority >= level.priority) {
            delegate.w(message, e)
        }
    }

    override fun e(message: String, e: Throwable?) {
        if (LogLevel.ERROR.priority >= level.priority) {
            delegate.e(message, e)
        }
    }
}
