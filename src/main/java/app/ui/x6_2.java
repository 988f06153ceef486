package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/**
 * material3's Text under its R8 name. R8 dropped its constant parameters (autoSize, fontStyle,
 * fontFamily, textDecoration, onTextLayout) but kept Text's own default mask, so this hands the
 * mask on to {@link Texts#text}, which puts back the defaults it marks.
 */
public final class x6_2 {
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        Texts.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, mask, composer, 0, 0);
    }
}
