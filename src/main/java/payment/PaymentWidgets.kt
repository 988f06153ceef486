/*
 * Lays out the order summary's fee rows and a total row. The total prefers the calculated
 * payment's amount and falls back to the order's figures, and both are formatted by
 * Helpers.formatPrice.
 */
package payment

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
import app.payment2.Payment
import com.pribezo.shooter.galaxy.attack.R
import com.selbenor.android.sdk.common.api.models.order.Order

/** The order summary's total. */
object PaymentWidgets {
    /**
     * The calculated [payment]'s fees and its amount as the total; before the payment is
     * calculated, the [order]'s total.
     */
    @Composable
    @JvmStatic
    fun TotalSection(order: Order?, payment: Payment?, modifier: Modifier) {
        Column(modifier) {
            // A null payment or a null fee list draws no fee rows. Otherwise each fee string gets
            // its own row under the same label, in list order.
            payment?.fees?.forEach { fee ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    val style = MaterialTheme.typography.bodyMedium
                    Text(stringResource(R.string.fee_label), color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
                    Text(fee, color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
                }
            }
            // The payment's amount is used only when both its amount and its currency are present.
            // A payment with an amount but no currency falls back to the order.
            val amount = payment?.amount
            val currency = amount?.currency
            val total = if (amount?.amount != null && currency != null) {
                Helpers.formatPrice(amount.amount, currency.isoCode, currency.minorUnit)
            } else {
                // The order's total is preferred, and its amount is used when the total is null. A
                // null order leaves the total null, which is shown as an empty string.
                order?.let { Helpers.formatPrice(it.total ?: it.amount, it.currency, it.priceMinorUnit) }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(R.string.total_label), style = MaterialTheme.typography.titleMedium)
                Text(total.orEmpty(), style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
