package app.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/**
 * material3's Text as R8 left it: the arguments every caller leaves at their defaults (auto size,
 * font style and family, decoration, text layout callback) dropped, the others kept with the
 * default mask of material3 1.4.0's Text; font size, letter spacing and line height are kept but
 * always given as their defaults. Hands on to {@link MaskedTextKt#MaskedText}.
 */
public final class TextComposables {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        MaskedTextKt.MaskedText(text, modifier, color, fontWeight, textAlign, overflow, softWrap, maxLines, minLines,
                style, defaults, composer, 0, 0);
    }
}
