/*
 * Draws the order summary's subtotal line: a label at the start and the formatted amount at the
 * end, both in bodyMedium and the onSurfaceVariant colour.
 */
package pricing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkout4.Helpers
import com.pribezo.shooter.galaxy.attack.R
import java.math.BigInteger

/** The order summary's subtotal. */
object PriceWidgets {
    /** The subtotal [amount], in minor units of [currency]. */
    @Composable
    @JvmStatic
    fun SubtotalRow(amount: BigInteger, currency: String, minorUnit: Int, modifier: Modifier) {
        // SpaceBetween pushes the label and the amount to opposite ends of the row.
        Row(modifier, horizontalArrangement = Arrangement.SpaceBetween) {
            val style = MaterialTheme.typography.bodyMedium
            Text(stringResource(R.string.subtotal_label), color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
            // When Helpers.formatPrice gives null, the amount shows as empty text and the label
            // still shows.
            Text(Helpers.formatPrice(amount, currency, minorUnit).orEmpty(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = style)
        }
    }
}
