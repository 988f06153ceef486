package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutActionLambda
import app.checkout3.CheckoutViewModel
import app.checkout3.PaymentUiState
import app.checkout4.AbstractCheckoutEncoder
import app.ui2.SharedHelpers
import j1.v_2

/**
 * The form's order part, as the wide screen's left column has it: the checkout's custom message,
 * the order's items (folded or unfolded as the state says; a click on them switches) and the
 * order summary with the calculated payment's prices.
 */
@Composable
internal fun OrderSection(viewModel: CheckoutViewModel, state: PaymentUiState) {
    val order = state.orderState.order
    val fold = remember(viewModel) { CheckoutActionLambda(viewModel, 2) }
    val unfold = remember(viewModel) { CheckoutActionLambda(viewModel, 3) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        state.customMessage?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        @Suppress("UNCHECKED_CAST")
        AbstractCheckoutEncoder.OrderItemsSection(
            order?.items.orEmpty(), state.orderSummaryExpanded, fold as () -> Unit, unfold as () -> Unit, Modifier.fillMaxWidth(),
            v_2.wrap(currentComposer), 0,
        )
        SharedHelpers.OrderSummary(order, state.payment, Modifier.fillMaxWidth())
    }
}
