package app.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.message.Message
import kotlinx.coroutines.delay

/**
 * The checkout screen's message host: [emit] shows a message as [current] for its display time and
 * clears it afterwards (or when the emitting coroutine is cancelled by a newer message).
 */
class ScreenState {
    var current by mutableStateOf<Message?>(null)
        private set

    suspend fun emit(message: Message) {
        current = message
        try {
            delay(message.type.durationMillis)
        } finally {
            // A newer message may already have replaced this one; only this one is cleared.
            if (current === message) current = null
        }
    }
}
