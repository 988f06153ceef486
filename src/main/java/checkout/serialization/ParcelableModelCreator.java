package checkout.serialization;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache$Key;

import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectModeDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectSettingsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiModeDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiSettingsDto;
import com.selbenor.android.sdk.common.api.models.order.Order;
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig;
import com.selbenor.android.sdk.internal.ui.screen.FormScreen;
import com.selbenor.android.sdk.internal.ui.screen.ProcessScreen;
import com.google.android.exoplayer2.metadata.vorbis.VorbisComment;
import com.google.android.exoplayer2.scheduler.Requirements;

import java.util.LinkedHashMap;

/**
 * One creator serves several types, and kind selects which. Both switches must stay aligned: kind
 * 9 reads a CheckoutConfig and allocates CheckoutConfig arrays. Any kind outside 0 to 9 falls
 * through to MemoryCache$Key.
 */
public final class ParcelableModelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableModelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return RedirectModeDto.valueOf(parcel.readString());
            case 1:
                // Reads must follow the writer's order: the mode first, then an int flag. A flag
                // of 0 means null. Any other value means one more int is read as the number.
                return new RedirectSettingsDto(RedirectModeDto.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            case 2:
                return UiModeDto.valueOf(parcel.readString());
            case 3:
                return new UiSettingsDto(UiModeDto.CREATOR.createFromParcel(parcel));
            case 4:
                return new VorbisComment(parcel);
            case 5:
                return new Requirements(parcel.readInt());
            case 6:
                // The int is read and discarded so the parcel position moves past it. The same
                // singleton is returned every time.
                parcel.readInt();
                return FormScreen.INSTANCE;
            case 7:
                parcel.readInt();
                return ProcessScreen.INSTANCE;
            case 8:
                return new ParcelImpl(parcel);
            case 9:
                // Both nested parcelables use CheckoutConfig's class loader, and the string is
                // read last.
                return new CheckoutConfig((CheckoutParamsDto) parcel.readParcelable(CheckoutConfig.class.getClassLoader()),
                        (Order) parcel.readParcelable(CheckoutConfig.class.getClassLoader()), parcel.readString());
            default:
                String base = parcel.readString();
                // getClass() throws NullPointerException on null, so a null base, key or value
                // fails at that point.
                base.getClass();
                // A negative size makes the LinkedHashMap constructor throw
                // IllegalArgumentException. A size of 0 yields an empty map.
                int size = parcel.readInt();
                LinkedHashMap extras = new LinkedHashMap(size);
                for (int i = 0; i < size; i++) {
                    String extraKey = parcel.readString();
                    extraKey.getClass();
                    String extraValue = parcel.readString();
                    extraValue.getClass();
                    // Entries keep their parcel order. For a repeated key, the last value read
                    // wins.
                    extras.put(extraKey, extraValue);
                }
                return new MemoryCache$Key(base, extras);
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
            case 4:
                return new VorbisComment[i];
            case 5:
                return new Requirements[i];
            case 6:
                return new FormScreen[i];
            case 7:
                return new ProcessScreen[i];
            case 8:
                return new ParcelImpl[i];
            case 9:
                return new CheckoutConfig[i];
            default:
                return new MemoryCache$Key[i];
        }
    }
}
