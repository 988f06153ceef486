package com.selbenor.android.sdk.logging.api

/**
 * Interface for logging framework output.
 */
public interface Logger {

    /**
     * Debug message.
     */
    public fun d(message: String, throwable: Throwable? = null)

    /**
     * Informational message: [LogLevel.INFO]
     */
    public fun i(message: String, throwable: Throwable? = null)

    /**
     * Warning of a potential problem or of unintended behavior.
     */
    public fun w(message: String, throwable: Throwable? = null)

    /**
     * Error message.
     */
    public fun e(message: String, throwable: Throwable? = null)
}
