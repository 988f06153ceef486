/*
 * A visual transformation that cuts typed text to the length of the scope's marker and inserts the
 * scope's separator character at two positions derived from the scope's text. The constructor
 * computes those positions and the maximum length once. transform rebuilds the display string
 * character by character and returns it with a TaggedHolder callback created from this inserter
 * with tag 17.
 */
package app.ui;

import app.bridge.TaggedHolder;
import app.coroutine.StringBuilderFormatter;
import app.flow2.ColumnScope;
import app.input.TextTransformation;
import app.input.TransformedResult;
import app.ranges.RangeUtils;
import app.text.StyledText;
import kotlin.text.StringsKt;

public final class SeparatorInserter implements TextTransformation {
    public final ColumnScope source;
    public final int firstSeparator;
    public final int lastSeparator;
    public final int maxLength;
    public final TaggedHolder callback;

    public SeparatorInserter(ColumnScope scope) {
        this.source = scope;
        String text = scope.text;
        char delimiter = scope.separator;
        // Both separator positions come from the scope's text and separator character through
        // StringsKt.G and StringsKt.L.
        this.firstSeparator = StringsKt.G(text, delimiter, 0, 6);
        this.lastSeparator = StringsKt.L(text, delimiter, 0, 6);
        String str = scope.marker;
        this.maxLength = str.length();
        this.callback = new TaggedHolder(this, 17);
    }

    @Override
    public final TransformedResult transform(StyledText annotatedString) {
        int length = annotatedString.text.length();
        String text = annotatedString.text;
        int max = this.maxLength;
        // Input longer than the marker is cut through StringsKt.U with the range 0 until max
        // before any separator is added.
        if (length > max) {
            text = StringsKt.U(text, RangeUtils.until(0, max));
        }
        String result = "";
        int position = 0;
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            int nextPosition = position + 1;
            result = result + ch;
            // the separator goes right after the characters at the pattern's separator positions
            if (nextPosition == this.firstSeparator) {
                result = StringBuilderFormatter.startWith(result).append(this.source.separator).toString();
            } else if (position + 2 == this.lastSeparator) {
                result = StringBuilderFormatter.startWith(result).append(this.source.separator).toString();
            }
            position = nextPosition;
        }
        return new TransformedResult(new StyledText(result), this.callback);
    }
}
