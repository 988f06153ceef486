package app.checkout4

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The links of the checkout's footer. */
object CheckoutLinks {
    /** A link showing [text]; [onClick] opens its page. */
    @Composable
    @JvmStatic
    fun ClickableLink(text: String, onClick: () -> Unit, modifier: Modifier?) {
        TextButton(onClick = onClick, modifier = modifier ?: Modifier) {
            Text(text, style = MaterialTheme.typography.bodySmall)
        }
    }
}
