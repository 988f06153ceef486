/*
 * Calls material3's Text from flattened arguments, turning the packed colour long into a Color and
 * the overflow code into a TextOverflow; a null modifier becomes the empty Modifier.
 */
package app.material3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * material3 1.4.0's Text for TextComposables.text: an argument whose bit is set in [defaults] (the
 * mask over Text's own parameters) takes Text's default.
 */
@Composable
@JvmName("MaskedText")
fun MaskedText(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontWeight: FontWeight?,
    textAlign: TextAlign?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    defaults: Int,
) {
    // A clear bit means the argument was passed: with defaults 4 (only bit 2 set), the colour
    // becomes Unspecified while every other argument is used.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // When bit 12 is clear, overflow must lie in 1 to 5, since overflow - 1 indexes the five-entry
    // list; 2 gives Ellipsis, anything else throws.
    Text(
        text,
        modifier ?: Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontWeight = if (given(6)) fontWeight else null,
        textAlign = if (given(10)) textAlign else null,
        // TextOverflow's values: 1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis.
        overflow = if (given(12)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis, TextOverflow.MiddleEllipsis)[overflow - 1] else TextOverflow.Clip,
        softWrap = if (given(13)) softWrap else true,
        maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
        minLines = if (given(15)) minLines else 1,
        style = if (given(17) && style != null) style else LocalTextStyle.current,
    )
}
