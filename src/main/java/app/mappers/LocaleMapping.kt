/*
 * Translates each Locale value into the LocaleCode of the same name, and offers toDto as an
 * extension giving the same result.
 */
package app.mappers

import com.selbenor.android.sdk.common.api.models.common.Locale
import locale.ApiLocale as LocaleCode

/**
 * Maps an API locale to the SDK's locale code.
 */
fun getCountryCode(locale: Locale): LocaleCode? {
    // Every listed Locale has a LocaleCode of the same name. Any Locale without a case here yields
    // null, and toDto does too, so a new Locale constant maps to null silently until a case is
    // added.
    return when (locale) {
        Locale.CS -> LocaleCode.CS
        Locale.DE -> LocaleCode.DE
        Locale.EN -> LocaleCode.EN
        Locale.ES -> LocaleCode.ES
        Locale.FR -> LocaleCode.FR
        Locale.HI -> LocaleCode.HI
        Locale.ID -> LocaleCode.ID
        Locale.IT -> LocaleCode.IT
        Locale.JA -> LocaleCode.JA
        Locale.KO -> LocaleCode.KO
        Locale.PL -> LocaleCode.PL
        Locale.PT -> LocaleCode.PT
        Locale.PT_BR -> LocaleCode.PT_BR
        Locale.RU -> LocaleCode.RU
        Locale.TH -> LocaleCode.TH
        Locale.TR -> LocaleCode.TR
        Locale.UK -> LocaleCode.UK
        Locale.VI -> LocaleCode.VI
        Locale.ZH -> LocaleCode.ZH
        Locale.ZH_HANT -> LocaleCode.ZH_HANT
        else -> {
            null
        }
    }
}

/** The wire form of a locale; the same mapping as [getCountryCode]. */
fun Locale.toDto(): LocaleCode? = getCountryCode(this)
