/*
 * Lists the redirect modes and parcels a mode as its constant name, which Creator turns back into
 * the constant with valueOf.
 */
package com.selbenor.android.sdk.common.api.models.order

import android.os.Parcel
import android.os.Parcelable

enum class RedirectMode: Parcelable {
    NO_REDIRECT, IMMEDIATE, DELAYED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<RedirectMode> {
        override fun createFromParcel(parcel: Parcel): RedirectMode {
            // valueOf throws IllegalArgumentException for any name outside the three constants, so
            // renaming a constant breaks reading of that name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RedirectMode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectMode> = Creator()
    }
}
