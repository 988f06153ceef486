/*
 * Rebuilds several checkout and screen model types from a Parcel, choosing the type by the kind
 * given to the constructor. Parcel values are read in sequence, so each case in createFromParcel
 * depends on the order in which that type's data was written. newArray returns a typed array for
 * the same kinds. Kinds 0, 1, 2, 3, 6, 7 and 9 are handled here, and any other kind makes both
 * methods throw IllegalArgumentException.
 */
package checkout.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectModeDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectSettingsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiModeDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiSettingsDto;
import com.selbenor.android.sdk.common.api.models.order.Order;
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig;
import com.selbenor.android.sdk.internal.ui.screen.FormScreen;
import com.selbenor.android.sdk.internal.ui.screen.ProcessScreen;

/**
 * One creator serves several types, and kind selects which. Both switches must stay aligned: kind
 * 9 reads a CheckoutConfig and allocates CheckoutConfig arrays. The other kinds are in
 * ParcelableModelCreatorOther.java.
 */
public final class ParcelableModelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. A creator built with an unsupported kind fails only when one of its
     * methods is called.
     */
    public final int kind;

    public ParcelableModelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The enum is restored by name with valueOf, which throws IllegalArgumentException
                // for a name that is not one of RedirectModeDto's constants.
                return RedirectModeDto.valueOf(parcel.readString());
            case 1:
                // Java evaluates arguments left to right, so the mode is read first. After it
                // comes an int flag: 0 gives a null second field, and any other value is followed
                // by another int holding that field. For example, flag 1 followed by 30 yields
                // Integer 30.
                return new RedirectSettingsDto(RedirectModeDto.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 2:
                return UiModeDto.valueOf(parcel.readString());
            case 3:
                return new UiSettingsDto(UiModeDto.CREATOR.createFromParcel(parcel));
            case 6:
                // The int is read and discarded so the parcel position advances past it, and the
                // shared singleton is returned.
                parcel.readInt();
                return FormScreen.INSTANCE;
            case 7:
                parcel.readInt();
                return ProcessScreen.INSTANCE;
            case 9:
                // Both parcelables are read with CheckoutConfig's class loader, followed by a
                // string, in that fixed order.
                return new CheckoutConfig((CheckoutParamsDto) parcel.readParcelable(CheckoutConfig.class.getClassLoader()),
                        (Order) parcel.readParcelable(CheckoutConfig.class.getClassLoader()), parcel.readString());
            default:
                throw new IllegalArgumentException("ParcelableModelCreator kind " + this.kind);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new RedirectModeDto[i];
            case 1:
                return new RedirectSettingsDto[i];
            case 2:
                return new UiModeDto[i];
            case 3:
                return new UiSettingsDto[i];
            case 6:
                return new FormScreen[i];
            case 7:
                return new ProcessScreen[i];
            case 9:
                return new CheckoutConfig[i];
            default:
                throw new IllegalArgumentException("ParcelableModelCreator kind " + this.kind);
        }
    }
}
