/*
 * Maps each locale constant to the language tag Gson uses when reading or writing JSON, so
 * payloads carry tags such as en-US instead of constant names.
 */
package payment

import com.google.gson.annotations.SerializedName

/**
 * Supported locales with their serialized language tags.
 */
enum class SupportedLocale {
    /**
     * Declaration order sets each constant's ordinal, so EN_US is ordinal 0.
     */
    @SerializedName("en-US") EN_US,
    @SerializedName("cs-CZ") CS_CZ,
    @SerializedName("de-DE") DE_DE,
    @SerializedName("es-ES") ES_ES,
    @SerializedName("fr-FR") FR_FR,
    @SerializedName("hi-IN") HI_IN,
    @SerializedName("id-ID") ID_ID,
    @SerializedName("it-IT") IT_IT,
    @SerializedName("ja-JP") JA_JP,
    @SerializedName("ko-KR") KO_KR,
    @SerializedName("pl-PL") PL_PL,
    @SerializedName("pt-PT") PT_PT,
    @SerializedName("ru-RU") RU_RU,
    @SerializedName("th-TH") TH_TH,
    @SerializedName("tr-TR") TR_TR,
    @SerializedName("uk-UA") UK_UA,
    @SerializedName("vi-VN") VI_VN,
    @SerializedName("zh-CN") ZH_CN;
}
