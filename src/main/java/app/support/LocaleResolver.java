/*
 * Resolves a java.util.Locale to a SupportedLocale through localeMap, a static map from
 * language-country tags built once at class load. An exact tag match wins. Otherwise the first
 * entry whose tag starts with the locale's language is used, and EN_US is returned when nothing
 * matches. The map holds no pt-BR or zh-TW entries, so those locales resolve through the language
 * fallback.
 */
package app.support;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import locale.ApiLocale;

import payment.SupportedLocale;

public abstract class LocaleResolver {
  public static final Object localeMap;

  static {
    // The result of this first map is not kept
    MapsKt.mapOf(new Pair<>("cs-CZ", ApiLocale.CS), new Pair<>("de-DE", ApiLocale.DE), new Pair<>("en-US", ApiLocale.EN), new Pair<>("es-ES", ApiLocale.ES), new Pair<>("fr-FR", ApiLocale.FR), new Pair<>("hi-IN", ApiLocale.HI), new Pair<>("id-ID", ApiLocale.ID), new Pair<>("it-IT", ApiLocale.IT), new Pair<>("ja-JP", ApiLocale.JA), new Pair<>("ko-KR", ApiLocale.KO), new Pair<>("pl-PL", ApiLocale.PL), new Pair<>("pt-BR", ApiLocale.PT_BR), new Pair<>("pt-PT", ApiLocale.PT), new Pair<>("ru-RU", ApiLocale.RU), new Pair<>("th-TH", ApiLocale.TH), new Pair<>("tr-TR", ApiLocale.TR), new Pair<>("uk-UA", ApiLocale.UK), new Pair<>("vi-VN", ApiLocale.VI), new Pair<>("zh-CN", ApiLocale.ZH), new Pair<>("zh-TW", ApiLocale.ZH_HANT));
    localeMap = MapsKt.mapOf(new Pair<>("cs-CZ", SupportedLocale.CS_CZ), new Pair<>("de-DE", SupportedLocale.DE_DE), new Pair<>("en-US", SupportedLocale.EN_US), new Pair<>("es-ES", SupportedLocale.ES_ES), new Pair<>("fr-FR", SupportedLocale.FR_FR), new Pair<>("hi-IN", SupportedLocale.HI_IN), new Pair<>("id-ID", SupportedLocale.ID_ID), new Pair<>("it-IT", SupportedLocale.IT_IT), new Pair<>("ja-JP", SupportedLocale.JA_JP), new Pair<>("ko-KR", SupportedLocale.KO_KR), new Pair<>("pl-PL", SupportedLocale.PL_PL), new Pair<>("pt-PT", SupportedLocale.PT_PT), new Pair<>("ru-RU", SupportedLocale.RU_RU), new Pair<>("th-TH", SupportedLocale.TH_TH), new Pair<>("tr-TR", SupportedLocale.TR_TR), new Pair<>("uk-UA", SupportedLocale.UK_UA), new Pair<>("vi-VN", SupportedLocale.VI_VN), new Pair<>("zh-CN", SupportedLocale.ZH_CN));
  }

  public static final SupportedLocale resolve(Locale locale) {
    String language = locale.getLanguage();
    language = language.toLowerCase(Locale.ROOT);
    String country = locale.getCountry();
    String upperCountry = country.toUpperCase(Locale.ROOT);
    // Language is lower-cased and country upper-cased with Locale.ROOT so the tag has the same
    // form as the map's keys; for language "de" and country "de" the tag is "de-DE".
    String tag = language + "-" + upperCountry;
    Map map = (Map) localeMap;
    SupportedLocale supportedLocale = (SupportedLocale) map.get(tag);
    if (supportedLocale != null) {
      return supportedLocale;
    }

    // Fall back to the first entry whose key is matched against the language only
    Iterator itr = map.entrySet().iterator();

    // Scans entries in map order, and Kotlin's mapOf keeps insertion order. So for a zh-TW locale
    // the fallback finds zh-CN, and for pt-BR it finds pt-PT.
    String s;
    String languageKey;
    Object element;
    do {
      if (!itr.hasNext()) {
        element = null;
        break;
      }

      element = itr.next();
      Map.Entry current = (Map.Entry) element;
      s = (String) current.getKey();
      languageKey = locale.getLanguage().toLowerCase(Locale.ROOT);
    } while (!StringsKt.startsWith(s, languageKey, false));

    Map.Entry entry = (Map.Entry) element;
    SupportedLocale match;
    if (entry != null) {
      match = (SupportedLocale) entry.getValue();
    } else {
      match = null;
    }

    // With no exact or language match, as for a language absent from the map, EN_US is the
    // default.
    if (match == null) {
      return SupportedLocale.EN_US;
    }
    return match;
  }
}
