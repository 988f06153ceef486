/*
 * Shows an order's items unfolded: a heading with the item count, then one card for each item in a
 * column that calls onClick when tapped anywhere. Inside the shared transition scope, the first
 * count cards get shared bounds keyed by their index, so each can animate to and from the element
 * with the same key in the other visibility state.
 */
package paymentlist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pribezo.shooter.galaxy.attack.R
import com.selbenor.android.sdk.common.api.models.order.OrderItem
import xb.OrderItemCard

/** The order's items unfolded (the folded list is orderlist.OrderListContainer). */
@OptIn(ExperimentalSharedTransitionApi::class)
object OrderPaymentList {
    /**
     * How many [items] there are, then each item's card; a click folds them. The first [count]
     * cards share their bounds with the pictures of the folded list.
     */
    @Composable
    @JvmStatic
    fun orderPayment(
        items: List<*>,
        count: Int,
        onClick: () -> Unit,
        sharedScope: SharedTransitionScope,
        visibilityScope: AnimatedVisibilityScope,
        modifier: Modifier?,
    ) = with(sharedScope) {
        // The column's side padding comes from this value's horizontalPadding, and its i sets the
        // gap between the heading and each card.
        val dimensions = x9.b_2.a.current
        // A null modifier falls back to the empty Modifier. clickable is applied before padding,
        // so taps on the padded sides also reach onClick.
        Column(
            (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = dimensions.horizontalPadding.dp),
            verticalArrangement = Arrangement.spacedBy(dimensions.i.dp),
        ) {
            Text(stringResource(R.string.order_items_count, items.size), style = MaterialTheme.typography.titleSmall)
            items.forEachIndexed { index, item ->
                val shared = if (index < count) {
                    // The keys are "order_item_" plus the index, for example "order_item_0" for
                    // the first card, and the other state must use the same keys for the bounds to
                    // pair up. With count 3 and five items, indices 0 to 2 share bounds and
                    // indices 3 and 4 get the plain Modifier.
                    Modifier.sharedBounds(rememberSharedContentState("order_item_$index"), visibilityScope)
                } else {
                    Modifier
                }
                // Each element of the untyped list is cast to OrderItem, so an element of another
                // type throws ClassCastException during composition.
                OrderItemCard.show(item as OrderItem, shared)
            }
        }
    }
}
