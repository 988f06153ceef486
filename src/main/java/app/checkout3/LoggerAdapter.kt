/*
 * Adapts LogSink to the SDK context's configured logger, passing each error, debug and warning
 * message unchanged to its e, d and w methods.
 */
package app.checkout3

import app.logging.LogSink
import app.sdk.SdkContext

internal class LoggerAdapter(private val logger: SdkContext) : LogSink {
    override fun error(message: String) {
        logger.config.logger.e(message)
    }

    override fun debug(message: String) {
        logger.config.logger.d(message)
    }

    override fun warn(message: String) {
        logger.config.logger.w(message)
    }
}
