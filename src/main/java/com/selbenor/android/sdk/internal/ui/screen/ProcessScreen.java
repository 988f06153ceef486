/*
 * Singleton screen value whose text form is "Process". Any two ProcessScreen instances are equal
 * and share one constant hash code, so even an instance other than INSTANCE matches it. Writing to
 * a parcel stores only the int 1, and a shared ParcelableModelCreator built with 7 serves as its
 * creator.
 */
package com.selbenor.android.sdk.internal.ui.screen;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.serialization.ParcelableModelCreator;

public final class ProcessScreen extends Screen {
    public static final ProcessScreen INSTANCE = new ProcessScreen();
    public static final Parcelable.Creator<ProcessScreen> CREATOR = new ParcelableModelCreator(7);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 96967851;
    }

    @Override
    public String toString() {
        return "Process";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
