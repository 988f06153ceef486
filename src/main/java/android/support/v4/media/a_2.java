/*
 * A Parcelable.Creator that stands in for many types: the int field a picks which type
 * createFromParcel rebuilds and which array type newArray makes. Most cases hand the parcel to the
 * target type's own Parcel constructor. Others read the fields directly, in a fixed order that
 * must match how the object was written. newArray uses the same selector, so the two methods must
 * stay in step. Values 0 to 28 each name one type, and any other value falls to the default
 * branch, which builds a CheckoutParamsDto.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutItemDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectSettingsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiSettingsDto;
import com.selbenor.android.sdk.common.api.models.common.Locale;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;
import com.google.android.exoplayer2.metadata.id3.MlltFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.util.Assertions;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import resultreceiver.ResultCallback;
import resultreceiver.ResultCallbackProxy;
import resultreceiver.ResultCallbackStub;

public final class a_2 implements Parcelable.Creator {
    /**
     * Selector fixed at construction; both switches read it, so a new type needs a case with the
     * same number in each method, or it lands in default and yields a CheckoutParamsDto.
     */
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must read exactly the values the writer wrote, in the same order; reading one
        // value too many or too few shifts everything read from the parcel after it.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1: {
                // The platform MediaDescription is unparcelled first, and its parts are then
                // copied into a compat object, so a null result gives a null return.
                Object created = MediaDescription.CREATOR.createFromParcel(parcel);
                MediaDescriptionCompat compat = null;
                if (created != null) {
                    MediaDescription description = (MediaDescription) created;
                    String mediaId = b_2.g(description);
                    CharSequence title = b_2.i(description);
                    CharSequence subtitle = b_2.h(description);
                    CharSequence descriptionText = b_2.c(description);
                    Bitmap iconBitmap = b_2.e(description);
                    Uri iconUri = b_2.f(description);
                    Bundle extras = b_2.d(description);
                    if (extras != null) {
                        extras = android.support.v4.media.session.b_2.X(extras);
                    }
                    Uri mediaUri;
                    if (extras != null) {
                        // The media URI can travel inside extras under the MEDIA_URI key rather
                        // than on the description itself.
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    // A bundle that holds only the compat keys stands for no bundle at all.
                    Bundle bundle = null;
                    // When the URI came from extras, the MEDIA_URI and NULL_BUNDLE_FLAG keys are
                    // stripped from that same bundle before it is kept; for example extras
                    // {MEDIA_URI, NULL_BUNDLE_FLAG} give a null bundle, while {MEDIA_URI, "k"}
                    // give a bundle holding only "k".
                    if (mediaUri != null) {
                        if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                || extras.size() != 2) {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                            bundle = extras;
                        }
                    } else {
                        bundle = extras;
                    }
                    // Only when extras carried no URI is it taken from c_2.a on the description.
                    Uri resolvedMediaUri = mediaUri == null ? c_2.a(description) : mediaUri;
                    compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText,
                            iconBitmap, iconUri, bundle, resolvedMediaUri);
                    // Keeps the unparcelled platform description on the compat object.
                    compat.i = description;
                }
                return compat;
            }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3: {
                // The style int is read before the value float; swapping these reads would
                // misparse both.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            }
            case 4:
                return new Metadata(parcel);
            case 5:
                return new DrmInitData(parcel);
            case 6:
                return new StreamKey(parcel);
            case 7: {
                // Only the binder is read from the parcel; the receiver gets a callback built from
                // it or null.
                ResultReceiver receiver = new ResultReceiver();
                IBinder binder = parcel.readStrongBinder();
                int stubId = ResultCallbackStub.STUB_ID;
                ResultCallback callback = null;
                // A null binder leaves the callback null.
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface(ResultCallback.DESCRIPTOR);
                    // If the binder belongs to this process its local ResultCallback is used
                    // directly; otherwise a proxy wraps the remote binder so calls go across
                    // processes.
                    if (localInterface != null && localInterface instanceof ResultCallback) {
                        callback = (ResultCallback) localInterface;
                    } else {
                        ResultCallbackProxy proxy = new ResultCallbackProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                receiver.a = callback;
                return receiver;
            }
            case 8: {
                // The URL is read before the control code even though the constructor takes them
                // in the other order; checkNotNull throws if the URL string is null.
                String url = Assertions.checkNotNull(parcel.readString());
                int controlCode = parcel.readInt();
                return new AppInfoTable(controlCode, url);
            }
            case 9:
                return new EventMessage(parcel);
            case 10:
                return new PictureFrame(parcel);
            case 11:
                return new VorbisComment(parcel);
            case 12:
                return new IcyHeaders(parcel);
            case 13:
                return new IcyInfo(parcel);
            case 14:
                return new ApicFrame(parcel);
            case 15:
                return new BinaryFrame(parcel);
            case 16:
                return new ChapterFrame(parcel);
            case 17:
                return new ChapterTocFrame(parcel);
            case 18:
                return new CommentFrame(parcel);
            case 19:
                return new GeobFrame(parcel);
            case 20:
                return new InternalFrame(parcel);
            case 21:
                return new MlltFrame(parcel);
            case 22:
                return new PrivFrame(parcel);
            case 23:
                return new TextInformationFrame(parcel);
            case 24:
                return new UrlLinkFrame(parcel);
            case 25: {
                int resultCode = parcel.readInt();
                Intent data = null;
                // An int flag comes before the optional Intent: 0 means no Intent was written, any
                // other value means one follows.
                if (parcel.readInt() != 0) {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(resultCode, data);
            }
            case 26: {
                // Sender and fill-in Intent are read as Parcelables with their own classes'
                // loaders, then the two flag ints in mask, values order.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                IntentSender sender = (IntentSender) senderParcelable;
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest(sender, fillInIntent, flagsMask, flagsValues);
            }
            case 27:
                // Nothing is read from the parcel for this type.
                return new SpliceNullCommand();
            case 28: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                Integer optionalNumber = null;
                // Presence flag first: 0 leaves the number null, otherwise the next int is the
                // value.
                if (parcel.readInt() != 0) {
                    optionalNumber = parcel.readInt();
                }
                return new CheckoutItemDto(first, second, third, fourth, optionalNumber);
            }
            default: {
                // Item count first; a negative count makes the ArrayList constructor throw before
                // any item is read.
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList<>(itemCount);
                // Declared here but only used as the counter of the map loop below.
                int entryIndex = 0;
                for (int itemIndex = 0; itemIndex != itemCount; itemIndex++) {
                    items.add(CheckoutItemDto.CREATOR.createFromParcel(parcel));
                }
                String firstValue = parcel.readString();
                AbstractMap entries;
                // Map presence flag: 0 gives a null map, otherwise a count follows and then that
                // many key and value string pairs; LinkedHashMap keeps the written order, and a
                // repeated key overwrites the earlier value.
                if (parcel.readInt() == 0) {
                    entries = null;
                } else {
                    int entryCount = parcel.readInt();
                    entries = new LinkedHashMap<>(entryCount);
                    for (; entryIndex != entryCount; entryIndex++) {
                        entries.put(parcel.readString(), parcel.readString());
                    }
                }
                String secondValue = parcel.readString();
                // The Locale is read with CheckoutParamsDto's class loader so its class can be
                // found.
                Locale locale = (Locale) parcel.readParcelable(CheckoutParamsDto.class.getClassLoader());
                String thirdValue = parcel.readString();
                String fourthValue = parcel.readString();
                // Both settings objects sit behind a presence flag; the two conditions are written
                // in opposite forms but in each a 0 flag gives null.
                RedirectSettingsDto redirectSettings = (RedirectSettingsDto) (parcel.readInt() == 0 ? null
                        : RedirectSettingsDto.CREATOR.createFromParcel(parcel));
                UiSettingsDto uiSettings = (UiSettingsDto) (parcel.readInt() != 0
                        ? UiSettingsDto.CREATOR.createFromParcel(parcel) : null);
                return new CheckoutParamsDto(items, firstValue, entries, secondValue, locale, thirdValue,
                        fourthValue, redirectSettings, uiSettings);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must mirror the createFromParcel cases so the array element type matches the objects
        // created.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new Metadata[i];
            case 5:
                return new DrmInitData[i];
            case 6:
                return new StreamKey[i];
            case 7:
                return new ResultReceiver[i];
            case 8:
                return new AppInfoTable[i];
            case 9:
                return new EventMessage[i];
            case 10:
                return new PictureFrame[i];
            case 11:
                return new VorbisComment[i];
            case 12:
                return new IcyHeaders[i];
            case 13:
                return new IcyInfo[i];
            case 14:
                return new ApicFrame[i];
            case 15:
                return new BinaryFrame[i];
            case 16:
                return new ChapterFrame[i];
            case 17:
                return new ChapterTocFrame[i];
            case 18:
                return new CommentFrame[i];
            case 19:
                return new GeobFrame[i];
            case 20:
                return new InternalFrame[i];
            case 21:
                return new MlltFrame[i];
            case 22:
                return new PrivFrame[i];
            case 23:
                return new TextInformationFrame[i];
            case 24:
                return new UrlLinkFrame[i];
            case 25:
                return new ActivityResult[i];
            case 26:
                return new IntentSenderRequest[i];
            case 27:
                return new SpliceNullCommand[i];
            case 28:
                return new CheckoutItemDto[i];
            default:
                return new CheckoutParamsDto[i];
        }
    }
}
