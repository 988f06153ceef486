package app.text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** foundation's KeyboardOptions as R8 built them: only the keyboard type given, by its number. */
object KeyboardSettings {
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )

    @JvmStatic
    fun keyboardOptions(keyboardType: Int): KeyboardOptions = KeyboardOptions(keyboardType = keyboardTypes[keyboardType])
}
