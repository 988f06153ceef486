/*
 * Lists the order summary's items, one row for each item with its name and quantity at the start
 * and its line total at the end.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkout4.Helpers
import com.pribezo.shooter.galaxy.attack.R
import com.selbenor.android.sdk.common.api.models.order.OrderItem

/** The order summary's item lines. */
object FormWidgets {
    /** A line for each item: its name and quantity, and its price times its quantity. */
    @Composable
    @JvmStatic
    fun OrderItems(items: List<OrderItem>, modifier: Modifier?) {
        Column(modifier ?: Modifier) {
            // The line total is the price times the quantity: a price of 250 with quantity 3 gives
            // 750, which is then formatted with the item's currency. A missing minor unit counts
            // as 0, and a null price leaves the amount text empty.
            items.forEach { item ->
                val price = item.price?.let { Helpers.formatPrice(it * item.quantity.toBigInteger(), item.currency, item.priceMinorUnit ?: 0) }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(R.string.order_item_line, item.name, item.quantity), style = MaterialTheme.typography.bodyMedium)
                    Text(price.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
