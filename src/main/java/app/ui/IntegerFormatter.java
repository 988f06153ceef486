/*
 * Formats an int without grouping separators in the given locale, or the default locale when null
 * is passed, and caches one NumberFormat per language tag.
 */
package app.ui;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class IntegerFormatter {
    /**
     * Weak keys let an entry be dropped once nothing else holds its key string, after which the
     * formatter is rebuilt on the next call.
     */
    public static final WeakHashMap formatCache = new WeakHashMap();

    public static String formatInteger(int value, Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // The key joins the fixed settings with the locale's language tag, so each locale gets its
        // own formatter.
        String key = "1.40.false." + locale.toLanguageTag();
        WeakHashMap cache = formatCache;
        Object formatter = cache.get(key);
        if (formatter == null) {
            NumberFormat format = NumberFormat.getIntegerInstance(locale);
            formatter = format;
            format.setGroupingUsed(false);
            format.setMinimumIntegerDigits(1);
            format.setMaximumIntegerDigits(40);
            cache.put(key, formatter);
        }
        return ((NumberFormat) formatter).format(Integer.valueOf(value));
    }
}
