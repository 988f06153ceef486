/*
 * Draws one clickable full-width row: stacked placeholder images, each tagged for a shared-bounds
 * transition by its index, then an item-count label. Spacing, offset and image size all come from
 * x9.b_2.a.current.
 */
package orderlist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pribezo.shooter.galaxy.attack.R

/** The order's items folded (the unfolded list is paymentlist.OrderPaymentList). */
@OptIn(ExperimentalSharedTransitionApi::class)
object OrderListContainer {
    /**
     * The pictures of the first [count] [items] stacked, and how many items there are; a click
     * unfolds them. Each picture shares its bounds with its item's card in the unfolded list.
     */
    @Composable
    @JvmStatic
    fun orderList(
        items: List<*>,
        count: Int,
        onClick: () -> Unit,
        sharedScope: SharedTransitionScope,
        visibilityScope: AnimatedVisibilityScope,
        modifier: Modifier?,
    ) = with(sharedScope) {
        // This is read once at the start, so the gap, image offset and image size below all come
        // from the same value. Its g, i and A fields are used as dp amounts.
        val dimensions = x9.b_2.a.current
        // clickable sits on the full-width modifier, so a click anywhere in the row, on the
        // pictures or the count, calls onClick.
        Row(
            (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick),
            horizontalArrangement = Arrangement.spacedBy(dimensions.g.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A Box overlaps its children, so the pictures are told apart only by their start
            // padding.
            Box {
                // count is used as given and not compared with items.size; a count of 0 draws no
                // pictures. For example, with dimensions.i = 12, picture 2 starts 24 dp in.
                for (index in 0 until count) {
                    // Every picture uses the same placeholder drawable. Its shared-content key
                    // depends only on the index, so pictures are matched across the transition by
                    // position rather than by item.
                    Image(
                        painterResource(R.drawable.ic_order_item_placeholder),
                        null,
                        Modifier.padding(start = (index * dimensions.i).dp).size(dimensions.A.dp)
                            .sharedBounds(rememberSharedContentState("order_item_$index"), visibilityScope),
                    )
                }
            }
            // This shows items.size, which can differ from count, the number of pictures drawn
            // above.
            Text(stringResource(R.string.order_items_count, items.size), style = MaterialTheme.typography.titleSmall)
        }
    }
}
