/*
 * Lists the supported locales and lets each one travel two ways: as JSON under its SerialName tag,
 * such as "pt-BR", and through an Android Parcel under its Kotlin constant name.
 */
package com.selbenor.android.sdk.common.api.models.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Locale : Parcelable  {
    @SerialName("cs") CS,
    @SerialName("de") DE,
    @SerialName("en") EN,
    @SerialName("es") ES,
    @SerialName("fr") FR,
    @SerialName("hi") HI,
    @SerialName("id") ID,
    @SerialName("it") IT,
    @SerialName("ja") JA,
    @SerialName("ko") KO,
    @SerialName("pl") PL,
    @SerialName("pt") PT,
    @SerialName("pt-BR") PT_BR,
    @SerialName("ru") RU,
    @SerialName("th") TH,
    @SerialName("tr") TR,
    @SerialName("uk") UK,
    @SerialName("vi") VI,
    @SerialName("zh") ZH,
    @SerialName("zh-Hant") ZH_HANT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel carries the constant name, such as "PT_BR", not the serial tag "pt-BR",
        // because createFromParcel rebuilds the value with valueOf, which only matches constant
        // names.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<Locale> {
        /**
         * valueOf throws IllegalArgumentException on an unknown name, and the !! throws if the
         * parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): Locale =
            Locale.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Locale?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Locale> = Creator()
    }
}
