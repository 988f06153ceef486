/*
 * Log severities ranked by priority, from DEBUG at 0 up to NONE at 4.
 */
package com.selbenor.android.sdk.logging.api

import kotlinx.serialization.Serializable

/**
 * Priority of [Logger] calls.
 */
@Serializable
public enum class LogLevel(internal val priority: Int) {
    DEBUG(0),

    INFO(1),

    WARNING(2),

    ERROR(3),

    NONE(4)
}
