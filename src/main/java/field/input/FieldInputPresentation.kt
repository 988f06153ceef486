package field.input

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import app.normalize.NoOpNormalizer
import app.normalize.Normalizer

/**
 * Input behavior of a text field: how entered text is normalized, which keyboard is shown,
 * how the value is visually transformed, and the autofill content type.
 */
data class FieldInputPresentation(
    val normalizer: Normalizer = NoOpNormalizer.INSTANCE,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val visualTransformation: VisualTransformation = VisualTransformation.None,
    val contentType: ContentType? = null,
) {
    /**
     * Unlike the generated data-class text, this string is fixed: a new property appears in it
     * only if it is added here by hand.
     */
    override fun toString(): String =
        "FieldInputPresentation(normalizer=$normalizer, keyboardType=$keyboardType, visualTransformation=$visualTransformation, contentType=$contentType)"
}
