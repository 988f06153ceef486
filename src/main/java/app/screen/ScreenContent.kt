package app.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.message.MessageKind

/** The checkout's message host as it shows: the current message in a snackbar, errors in the error colours. */
@Composable
fun screenContent(state: ScreenState, modifier: Modifier) {
    val message = state.current ?: return
    val error = message.kind == MessageKind.Error
    Snackbar(
        modifier.padding(16.dp),
        containerColor = if (error) MaterialTheme.colorScheme.error else SnackbarDefaults.color,
        contentColor = if (error) MaterialTheme.colorScheme.onError else SnackbarDefaults.contentColor,
    ) {
        Text(message.text)
    }
}
