package payment

import aj.c_2

/**
 * Supported locales with their serialized language tags.
 */
enum class SupportedLocale {
    /**
     * Each tag is the constant name with a hyphen for the underscore and a lowercase language
     * part.
     */
    @c_2("en-US") EN_US,
    @c_2("cs-CZ") CS_CZ,
    @c_2("de-DE") DE_DE,
    @c_2("es-ES") ES_ES,
    @c_2("fr-FR") FR_FR,
    @c_2("hi-IN") HI_IN,
    @c_2("id-ID") ID_ID,
    @c_2("it-IT") IT_IT,
    @c_2("ja-JP") JA_JP,
    @c_2("ko-KR") KO_KR,
    @c_2("pl-PL") PL_PL,
    @c_2("pt-PT") PT_PT,
    @c_2("ru-RU") RU_RU,
    @c_2("th-TH") TH_TH,
    @c_2("tr-TR") TR_TR,
    @c_2("uk-UA") UK_UA,
    @c_2("vi-VN") VI_VN,
    @c_2("zh-CN") ZH_CN;
}
