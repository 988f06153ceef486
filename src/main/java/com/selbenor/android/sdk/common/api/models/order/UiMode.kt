/*
 * Lists the UI modes and parcels one as its constant name, which Creator reads back with valueOf.
 */
package com.selbenor.android.sdk.common.api.models.order

import android.os.Parcel
import android.os.Parcelable

enum class UiMode: Parcelable {
    AUTO, DARK, LIGHT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<UiMode> {
        override fun createFromParcel(parcel: Parcel): UiMode {
            // A string that names none of AUTO, DARK or LIGHT makes valueOf throw
            // IllegalArgumentException, and a null string fails at the !!.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UiMode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiMode> = Creator()
    }
}
