/*
 * Builds a label string for an optional indexed item. A null item gives the upper-cased title
 * inserted into singleFormat. An index outside the range gives rangeFormat filled with the range's
 * formatted bounds. Any other item gives an empty string.
 */
package app.ui;

import java.util.Arrays;
import java.util.Locale;

import app.flow2.ColumnScope;
import app.flow2.IndexedItem;
import kotlin.ranges.IntRange;

public final class RangeLabelFormatter {
    public final IntRange range;
    public final QueryParams placeholder;
    public final ColumnScope titleSource;
    public final String singleFormat;
    public final String rangeFormat;

    public RangeLabelFormatter(IntRange intRange, QueryParams placeholder, ColumnScope scope, RangeLabelOptions options, String firstValueFormat, String middleValueFormat, String lastValueFormat) {
        this.range = intRange;
        this.placeholder = placeholder;
        this.titleSource = scope;
        this.singleFormat = firstValueFormat;
        this.rangeFormat = middleValueFormat;
    }

    public final String format(IndexedItem value, Locale locale) {
        // The title is upper-cased with Locale.ROOT, so this label does not depend on the locale
        // argument.
        if (value == null) {
            String title = this.titleSource.text;
            String label = title.toUpperCase(Locale.ROOT);
            Object[] args = {label};
            String pattern = this.singleFormat;
            Object[] displayArgs = Arrays.copyOf(args, 1);
            return String.format(pattern, Arrays.copyOf(displayArgs, displayArgs.length));
        }
        int index = value.index;
        IntRange range2 = this.range;
        // The range's a and b values are formatted through IntegerFormatter, which drops grouping,
        // so a bound of 1000 prints as 1000 rather than 1,000 in English locales.
        if (!range2.contains(index)) {
            String startText = IntegerFormatter.formatInteger(range2.a, locale);
            String endText = IntegerFormatter.formatInteger(range2.b, locale);
            Object[] args = Arrays.copyOf(new Object[]{startText, endText}, 2);
            return String.format(this.rangeFormat, Arrays.copyOf(args, args.length));
        }
        // Throws if placeholder is null; for an in-range item, the result is otherwise empty.
        this.placeholder.getClass();
        return "";
    }
}
