/*
 * Rebuilds objects of several library types from a Parcel, with the type chosen by the kind each
 * instance was created with. createFromParcel reads a VorbisComment, Requirements or ParcelImpl
 * directly; every other kind is read as a MemoryCache$Key. newArray switches on the same kind, so
 * both methods always agree on the type.
 */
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
 * The library kinds of ParcelableModelCreator (ExoPlayer, versionedparcelable, coil), out of the
 * build. Any kind outside 0 to 9 falls through to MemoryCache$Key.
 */
public final class ParcelableModelCreatorOther implements Parcelable.Creator {
    /**
     * Fixed at construction, so one creator always reads and allocates the same type.
     */
    public final int kind;

    public ParcelableModelCreatorOther(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4:
                return new VorbisComment(parcel);
            case 5:
                // A Requirements is restored from a single int, the only value read for this kind.
                return new Requirements(parcel.readInt());
            case 8:
                return new ParcelImpl(parcel);
            default:
                // The MemoryCache$Key layout is a base string, an int count, then that many
                // key/value strings; each getClass() call throws NullPointerException if a string
                // comes back null.
                String base = parcel.readString();
                base.getClass();
                int size = parcel.readInt();
                // The count is only the initial capacity; a LinkedHashMap keeps the extras in read
                // order, so count 2 reads k1, v1, k2, v2 into {k1=v1, k2=v2}.
                LinkedHashMap extras = new LinkedHashMap(size);
                for (int i = 0; i < size; i++) {
                    String extraKey = parcel.readString();
                    extraKey.getClass();
                    String extraValue = parcel.readString();
                    extraValue.getClass();
                    extras.put(extraKey, extraValue);
                }
                return new MemoryCache$Key(base, extras);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 4:
                return new VorbisComment[i];
            case 5:
                return new Requirements[i];
            case 8:
                return new ParcelImpl[i];
            default:
                // This typed array matches the default case of createFromParcel.
                return new MemoryCache$Key[i];
        }
    }
}
