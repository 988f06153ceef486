package app.dispatch

import androidx.lifecycle.viewModelScope
import app.checkout3.CheckoutViewModel
import app.checkout3.ContentSelectionTask
import app.checkout3.SelectionUpdate
import app.payment2.PaymentOption
import app.ui.compose.UiActionCoroutine
import kotlinx.coroutines.launch

/**
 * The actions of a saved option's row in the options selector: [kind] 1 opens the option's menu,
 * 2 makes the option the default one and 3 deletes it; both close the menu first.
 */
internal class ActionRow(private val viewModel: CheckoutViewModel, private val option: PaymentOption, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(SelectionUpdate(if (kind == 1) option else null, 0))
        when (kind) {
            1 -> Unit
            2 -> viewModel.viewModelScope.launch { ContentSelectionTask(0, viewModel, option).invoke() }
            else -> viewModel.viewModelScope.launch(block = UiActionCoroutine(viewModel, option))
        }
    }
}
