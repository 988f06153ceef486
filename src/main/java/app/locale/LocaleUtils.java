/*
 * Maps the device's first configured locale onto a fixed list of supported language-region tags. A
 * listed tag keeps the device locale. Otherwise the first listed tag with the same language is
 * used, and with no such tag the result is US English.
 */
package app.locale;

import android.content.Context;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class LocaleUtils {
    /**
     * Order matters for the fallback: setOf keeps insertion order, so for Portuguese pt-BR is
     * found before pt-PT.
     */
    public static final Set<String> supportedLocales = SetsKt.setOf(new String[]{
            "cs-CZ", "de-DE", "es-ES", "fr-FR", "hi-IN", "id-ID", "it-IT",
            "ja-JP", "ko-KR", "pl-PL", "pt-BR", "pt-PT", "ru-RU", "th-TH",
            "tr-TR", "uk-UA", "vi-VN", "zh-CN", "zh-TW"
    });

    /**
     * Builds a region-only locale and names that region in the default locale's language; a
     * malformed code makes Locale.Builder throw.
     */
    public static String getCountryName(String countryCode) {
        Locale displayLocale = Locale.getDefault();
        return new Locale.Builder().setRegion(countryCode).build().getDisplayCountry(displayLocale);
    }

    public static final Locale getAppLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String language = locale.getLanguage();
        String lowerLang = language.toLowerCase(Locale.ROOT);
        String country = locale.getCountry();
        String upperCountry = country.toUpperCase(Locale.ROOT);
        String fullTag = lowerLang + "-" + upperCountry;
        Set<String> set = supportedLocales;
        Iterator<String> it = set.iterator();
        // First supported tag that matches the device language, used when the full tag is not supported.
        String langMatch = null;
        while (true) {
            if (it.hasNext()) {
                String next = it.next();
                String startsWithLang = locale.getLanguage();
                if (StringsKt.startsWith(next, startsWithLang, false)) {
                    langMatch = next;
                    break;
                }
            } else {
                break;
            }
        }
        // Example: fr-CA is unlisted, so the scan's fr-FR is used. en-GB matches no listed
        // language and becomes Locale.US.
        if (!set.contains(fullTag)) {
            if (langMatch != null) {
                locale = new Locale.Builder().setLanguageTag(langMatch).build();
            } else {
                locale = Locale.US;
            }
        }
        return locale;
    }
}
