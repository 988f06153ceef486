package androidx.core.view

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Cursor positions between a typed date (up to eight digits, DDMMYYYY) and its form with a slash
 * after the second and the fourth digit, under its R8 name; the two lengths bound them.
 */
class r_2(val originalLength: Int, val transformedLength: Int) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int =
        (if (offset <= 1) offset else if (offset <= 3) offset + 1 else offset + 2).coerceAtMost(transformedLength)

    override fun transformedToOriginal(offset: Int): Int =
        (if (offset <= 2) offset else if (offset <= 5) offset - 1 else offset - 2).coerceAtMost(originalLength)
}
