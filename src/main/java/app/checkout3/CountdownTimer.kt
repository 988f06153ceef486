/*
 * Counts down in one-second steps, publishing each remaining second before waiting, then dismisses
 * the redirect; countFrom 3 shows 3, 2, 1, while zero or less dismisses at once.
 */
package app.checkout3

import kotlinx.coroutines.delay

internal class CountdownTimer(private val countFrom: Int, private val host: CheckoutViewModel) {
    suspend operator fun invoke() {
        var currentSeconds = countFrom
        while (currentSeconds > 0) {
            host.updateState(AdvanceCountdown(secondsLeft = currentSeconds, step = 1))
            delay(1000)
            currentSeconds--
        }
        host.dismissRedirect()
    }
}
