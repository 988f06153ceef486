/*
 * The text function forwards to material3's Text and uses a bit mask to choose, for each argument,
 * between the caller's value and Text's own default. A set bit at an argument's position marks
 * that argument as not given, and its default is used instead. The modifier and style also fall
 * back to their defaults when they are null.
 */
package app.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** material3's Text for [x6_2.b]: [mask] is Text's default mask, by its own parameter positions. */
object Texts {
    @Composable
    @JvmStatic
    @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
        letterSpacing: TextUnit, textAlign: TextAlign?, lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, mask: Int,
    ) {
        // The infix and binds tighter than ==, so this tests only the bit at that position. For
        // example, at position 2 a mask of 4 leaves 4, so the call returns false.
        fun given(position: Int) = mask and (1 shl position) == 0
        // With mask 0x44, bits 2 and 6 are set, so color becomes Color.Unspecified and fontWeight
        // becomes null, while every other argument whose bit is clear is passed through as given.
        Text(
            text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) color else Color.Unspecified,
            fontSize = if (given(4)) fontSize else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) letterSpacing else TextUnit.Unspecified,
            textAlign = if (given(10)) textAlign else null,
            lineHeight = if (given(11)) lineHeight else TextUnit.Unspecified,
            overflow = if (given(12)) overflow else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
}
