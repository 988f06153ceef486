/*
 * Maps kind to a launcher call, with several kinds sharing one: 0, 5 and 7 load options, 2 and 4
 * refresh status, 3 and 6 submit the order, and any other kind loads settings.
 */
package app.checkout

import app.ui.CheckoutLauncher

class CoroutineTask(private val repository: CheckoutLauncher, private val kind: Int) {

    suspend fun run() {
        when (kind) {
            0 -> repository.loadOptions()
            1 -> repository.loadSettings()
            2 -> repository.refreshStatus()
            3 -> repository.submitOrder()
            4 -> repository.refreshStatus()
            5 -> repository.loadOptions()
            6 -> repository.submitOrder()
            7 -> repository.loadOptions()
            else -> repository.loadSettings()
        }
    }
}
