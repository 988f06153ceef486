/*
 * Normalizes the input, cuts it to the normalizer's maxLength when one is set, and compares the
 * result with expected. onChanged gets the normalized text only when it differs, and the return
 * value says whether it did. Both mode branches run the same steps.
 */
package app.checkout.ui

import field.input.FieldInputPresentation

class TextMatchFunction(
    val cls: FieldInputPresentation,
    val expected: String,
    val onChanged: (String) -> Unit,
    val mode: Int,
) : (String) -> Boolean {

    override operator fun invoke(text: String): Boolean {
        when (mode) {
            0 -> {
                val normalize = cls.normalizer.normalize(text)
                val maxLength = cls.normalizer.maxLength()
                // A null maxLength keeps the full text. With maxLength 4, "abcdef" becomes "abcd"
                // before the comparison.
                val normalizedText = if (maxLength != null) normalize.take(maxLength) else normalize
                val changed = normalizedText != expected
                if (changed) {
                    onChanged.invoke(normalizedText)
                }
                return changed
            }

            else -> return run {
                val text2 = cls.normalizer.normalize(text)
                val maxLength = cls.normalizer.maxLength()
                val normalizedText = if (maxLength != null) text2.take(maxLength) else text2
                val changed = normalizedText != expected
                if (changed) {
                    onChanged.invoke(normalizedText)
                }
                return@run changed
            }
        }
    }
}
