package expiry

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Cursor positions between the typed expiry [text] (up to four digits) and its [formatted] form,
 * which has a slash after the second digit once a third follows.
 */
class ExpiryOffsetMapping(val text: String, val formatted: String) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = (if (offset <= 2) offset else offset + 1).coerceAtMost(formatted.length)

    override fun transformedToOriginal(offset: Int): Int = (if (offset <= 2) offset else offset - 1).coerceAtMost(text.length)
}
