/*
 * An enum of locale codes whose constant-level SerialName values are the strings written and read
 * on the wire.
 */
package locale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class-level name only names the serial descriptor. It does not change the value strings.
 */
@Serializable
@SerialName("com.selbenor.android.sdk.internal.data.model.order.ApiLocaleDto")
enum class ApiLocale {
    @SerialName("cs")
    CS,
    @SerialName("de")
    DE,
    @SerialName("en")
    EN,
    @SerialName("es")
    ES,
    @SerialName("fr")
    FR,
    @SerialName("hi")
    HI,
    @SerialName("id")
    ID,
    @SerialName("it")
    IT,
    @SerialName("ja")
    JA,
    @SerialName("ko")
    KO,
    @SerialName("pl")
    PL,
    @SerialName("pt")
    PT,
    /**
     * Region and script variants keep their hyphenated form on the wire, while the constant names
     * use underscores.
     */
    @SerialName("pt-BR")
    PT_BR,
    @SerialName("ru")
    RU,
    @SerialName("th")
    TH,
    @SerialName("tr")
    TR,
    @SerialName("uk")
    UK,
    @SerialName("vi")
    VI,
    @SerialName("zh")
    ZH,
    @SerialName("zh-Hant")
    ZH_HANT
}
