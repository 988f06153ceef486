/*
 * Wraps an optional UiMode and parcels it as a 0/1 flag, followed by the mode's name string when
 * the mode is present. Creator reads the flag first and then, only if the flag is set, the mode
 * through UiMode.CREATOR.
 */
package com.selbenor.android.sdk.common.api.models.order

import android.os.Parcel
import android.os.Parcelable

class UiSettings @JvmOverloads constructor(
    val mode: UiMode? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiSettings

        if (mode != other.mode) return false

        return true
    }

    override fun hashCode(): Int {
        // equals and hashCode look only at mode, so equal settings share a hash.
        return mode?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UiSettings(mode=$mode)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mode.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<UiSettings> {
        override fun createFromParcel(parcel: Parcel): UiSettings {
            // For example, a parcel holding 0 yields settings with a null mode and reads nothing
            // more, while 1 followed by DARK yields mode DARK.
            return UiSettings(
                if (parcel.readInt() == 0) null else UiMode.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UiSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiSettings> = Creator()
    }
}
