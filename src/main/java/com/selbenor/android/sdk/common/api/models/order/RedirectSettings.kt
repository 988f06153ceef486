/*
 * Holds an optional redirect mode and an optional delay in seconds, and parcels each one behind
 * its own 0/1 presence flag. Creator reads the flags in the same order and uses
 * RedirectMode.CREATOR for the mode.
 */
package com.selbenor.android.sdk.common.api.models.order

import android.os.Parcel
import android.os.Parcelable

class RedirectSettings(
    val mode: RedirectMode? = null,
    val delaySeconds: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RedirectSettings

        if (mode != other.mode) return false
        if (delaySeconds != other.delaySeconds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mode?.hashCode() ?: 0
        // A null mode or delaySeconds contributes 0, consistent with equals, where two nulls
        // compare equal.
        result = 31 * result + (delaySeconds ?: 0)
        return result
    }

    override fun toString(): String {
        return "RedirectSettings(mode=$mode, delaySeconds=$delaySeconds)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, mode DELAYED with delaySeconds null writes 1, the string DELAYED, and then
        // 0.
        if (mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mode.writeToParcel(parcel, flags)
        }

        if (delaySeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(delaySeconds)
        }
    }

    class Creator : Parcelable.Creator<RedirectSettings> {
        override fun createFromParcel(parcel: Parcel): RedirectSettings {
            return RedirectSettings(
                if (parcel.readInt() == 0) null else RedirectMode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RedirectSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectSettings> = Creator()
    }
}
