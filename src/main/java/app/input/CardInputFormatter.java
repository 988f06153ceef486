/*
 * Formats raw field text for display by inserting separators, with mode choosing the layout: 0
 * puts slashes into up to 8 characters, 2 puts spaces into up to 19 characters in groups of four,
 * and any other mode puts a slash into up to 4 characters. Each branch returns the display text
 * along with an offset mapping for the cursor. Modes 0 and the default build that mapping from r_2
 * and ExpiryOffsetMapping, while mode 2 uses a new instance of this class, whose own offset
 * methods assume one space per four characters.
 */
package app.input;

import androidx.core.view.r_2;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import expiry.ExpiryOffsetMapping;

import androidx.compose.ui.text.AnnotatedString;

import app.coroutine.StringBuilderFormatter;

import java.util.Collections;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class CardInputFormatter implements VisualTransformation, OffsetMapping {

    /**
     * Shared mode-0 instance, which filter formats with the 8-character slash layout.
     */
    public static final CardInputFormatter CARD_NUMBER_FORMAT = new CardInputFormatter(0);

    /**
     * Only 0 and 2 have their own branches; every other value, 1 included, reaches the 4-character
     * slash branch.
     */
    public final int mode;

    public CardInputFormatter(int mode) {
        this.mode = mode;
    }

    @Override
    public TransformedText filter(AnnotatedString annotatedString) {
        switch (this.mode) {
            case 0: {
                // Keeps at most 8 characters and puts a slash after the second and the fourth
                String digits = StringsKt.take(annotatedString.getText(), 8);
                StringBuilder builder = new StringBuilder();
                int position = 0;
                for (int index = 0; index < digits.length(); index++) {
                    char charAt = digits.charAt(index);
                    int next = position + 1;
                    builder.append(charAt);
                    // The position < length - 1 test keeps a slash off the end: "12252024" becomes
                    // "12/25/2024", "123" becomes "12/3", and "12" stays "12".
                    if ((position == 1 || position == 3) && position < digits.length() - 1) {
                        builder.append("/");
                    }
                    position = next;
                }
                String formatted = builder.toString();
                // r_2 is given the kept length and the formatted length, for example 8 and 10 for
                // a full value.
                return new TransformedText(new AnnotatedString(formatted, Collections.emptyList(), Collections.emptyList()), new r_2(digits.length(), formatted.length()));
            }
            case 2: {
                // Keeps at most 19 characters and puts a space after every group of four
                String text = annotatedString.getText();
                if (text.length() > 19) {
                    text = StringsKt.substring(text, RangesKt.until(0, 19));
                }
                int length = text.length();
                String str = "";
                int index = 0;
                while (index < length) {
                    str = StringBuilderFormatter.newBuilder(str).append(text.charAt(index)).toString();
                    // index % 4 == 3 matches the 4th, 8th, 12th and 16th characters; there is no
                    // end check, so "1234" shows as "1234 ", and 19 characters give 23.
                    if (index % 4 == 3) {
                        str = str.concat(" ");
                    }
                    index++;
                }
                // This mode-1 instance serves only through transformedToOriginal and
                // originalToTransformed below.
                CardInputFormatter offsetMapping = new CardInputFormatter(1);
                return new TransformedText(new AnnotatedString(str, Collections.emptyList(), Collections.emptyList()), offsetMapping);
            }
            default: {
                // Keeps at most 4 characters and puts a slash after the second
                String text = annotatedString.getText();
                if (text.length() > 4) {
                    text = StringsKt.substring(text, RangesKt.until(0, 4));
                }
                String formatted;
                // Up to two characters get no slash; "123" becomes "12/3" and "1225" becomes
                // "12/25".
                if (text.length() <= 2) {
                    formatted = text;
                } else {
                    formatted = text.substring(0, 2) + "/" + text.substring(2);
                }
                ExpiryOffsetMapping offsetMapping = new ExpiryOffsetMapping(text, formatted);
                return new TransformedText(new AnnotatedString(formatted, Collections.emptyList(), Collections.emptyList()), offsetMapping);
            }
        }
    }

    /**
     * Subtracts one for each space before the cursor: offsets 5 to 9 lie after the first space, so
     * 7 in "1234 5678" maps to 6. Offsets above 24 clamp to 19, the most raw characters mode 2
     * keeps.
     */
    @Override
    public int transformedToOriginal(int offset) {
        if (offset <= 4) {
            return offset;
        }
        if (offset <= 9) {
            return offset - 1;
        }
        if (offset <= 14) {
            return offset - 2;
        }
        if (offset <= 19) {
            return offset - 3;
        }
        if (offset <= 24) {
            return offset - 4;
        }
        return 19;
    }

    /**
     * Adds one for each full group of four before the offset: raw 4 maps to 5, just past the first
     * space, and 16 maps to 20. Anything above 19 clamps to 19.
     */
    @Override
    public int originalToTransformed(int offset) {
        if (offset <= 3) {
            return offset;
        }
        if (offset <= 7) {
            return offset + 1;
        }
        if (offset <= 11) {
            return offset + 2;
        }
        if (offset <= 15) {
            return offset + 3;
        }
        if (offset <= 19) {
            return offset + 4;
        }
        return 19;
    }
}
