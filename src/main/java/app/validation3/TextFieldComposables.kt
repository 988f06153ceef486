package app.validation3

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.VisualTransformation

/** The checkout form's text field, on material3's outlined text field. */
object TextFieldComposables {
    /**
     * A one-line field labelled [label]. Gaining focus calls [onFocused] (the screen clears the
     * field's error), losing it again calls [onFocusLost] (the screen validates the field); a
     * non-null [errorText] shows under the field. Input is cut to [maxLength] before
     * [onValueChange]. [menu] (the email field's actions) follows the field; [status] is the
     * email field's verification status, which its caller shows.
     */
    @Composable
    @JvmStatic
    fun TextField(
        value: String,
        onValueChange: (String) -> Unit,
        onFocusLost: (FocusState) -> Unit,
        onFocused: () -> Unit,
        modifier: Modifier,
        enabled: Boolean = true,
        label: String,
        placeholder: String? = null,
        maxLength: Int = Int.MAX_VALUE,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        trailingIcon: (@Composable () -> Unit)? = null,
        menu: (@Composable () -> Unit)? = null,
        errorText: String?,
        @Suppress("UNUSED_PARAMETER") status: Any? = null,
    ) {
        val focused = remember { BooleanArray(1) }
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it.take(maxLength)) },
            modifier = modifier.onFocusChanged {
                if (it.isFocused && !focused[0]) {
                    focused[0] = true
                    onFocused()
                } else if (!it.isFocused && focused[0]) {
                    focused[0] = false
                    onFocusLost(it)
                }
            },
            enabled = enabled,
            label = { Text(label) },
            placeholder = placeholder?.let { { Text(it) } },
            trailingIcon = trailingIcon,
            supportingText = errorText?.let { { Text(it) } },
            isError = errorText != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            singleLine = true,
        )
        menu?.invoke()
    }
}
