/*
 * Suspends the caller for half a second and does nothing else.
 */
package app.checkout3

import kotlinx.coroutines.delay

internal class DelayedAction {
    suspend operator fun invoke() {
        delay(500)
    }
}
