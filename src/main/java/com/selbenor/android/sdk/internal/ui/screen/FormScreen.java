/*
 * Singleton screen value whose text form is "Form". Any two FormScreen instances are equal and
 * share one constant hash code, so even an instance other than INSTANCE matches it. Writing to a
 * parcel stores only the int 1, and a shared ParcelableModelCreator built with 6 serves as its
 * creator.
 */
package com.selbenor.android.sdk.internal.ui.screen;

import android.os.Parcel;
import android.os.Parcelable;

import checkout.serialization.ParcelableModelCreator;

public final class FormScreen extends Screen {
    public static final FormScreen INSTANCE = new FormScreen();
    public static final Parcelable.Creator<FormScreen> CREATOR = new ParcelableModelCreator(6);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1362847736;
    }

    @Override
    public String toString() {
        return "Form";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(1);
    }
}
