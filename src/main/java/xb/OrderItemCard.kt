package xb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pribezo.shooter.galaxy.attack.R
import com.selbenor.android.sdk.common.api.models.order.OrderItem

/** One item of the order: its picture, its name and its quantity. */
object OrderItemCard {
    /** The item's picture is loaded from its URL; the placeholder shows while it loads and when it can't be had. */
    @Composable
    @JvmStatic
    fun show(item: OrderItem, modifier: Modifier) {
        val dimensions = x9.b_2.a.current
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(dimensions.g.dp), verticalAlignment = Alignment.CenterVertically) {
            val placeholder = painterResource(R.drawable.ic_order_item_placeholder)
            AsyncImage(item.imageUrl, null, Modifier.size(dimensions.A.dp), placeholder = placeholder, error = placeholder)
            Column {
                Text(item.name, style = MaterialTheme.typography.titleSmall)
                Text(
                    stringResource(R.string.order_item_quantity, item.quantity),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
