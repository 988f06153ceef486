/*
 * Routes callbacks from several libraries to static helper methods, passing the stored target
 * along with each call's arguments. These include ExoPlayer, Facebook login and gaming, Firebase
 * Crashlytics, Play services tasks and AppLovin, plus reflective object construction. The
 * constructor stores a target and an id, and each interface method casts the target to the type
 * that method needs. Methods shared by several kinds of target switch on id. Any id without its
 * own case falls to the default branch, so an id that does not match its target ends in a
 * ClassCastException.
 */
package app.checkout;

import android.view.Display;

import androidx.activity.result.ActivityResult;

import bj.v_2;

import com.applovin.impl.m5_2;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.FBLoginSSOLauncher;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.b0_2;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.q_2;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper$DisplayHelper$Listener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CountDownLatch;

/** Forwards each callback to the wrapped target; the id picks the branch where one interface serves several targets. */
public final class CallbackAdapter implements bj.p_2, s.a_2, com.applovin.impl.sdk.d_2.b_2, DaemonRequest.Callback, i.a_2, LoginClient.OnCompletedListener, ImageRequest.Callback, ListenerSet.Event, ListenerSet.IterationFinishedEvent, q_2, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper$DisplayHelper$Listener, si.a_2, Continuation {
    /**
     * Chooses the branch in then, handle, invoke(Object), onCompleted(GraphResponse) and
     * construct; the other methods ignore it.
     */
    public final int id;
    /**
     * Each method casts this to the type it expects, and nothing checks that the cast agrees with
     * id.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public void a(com.applovin.impl.sdk.d_2.a_2 state) {
        com.applovin.impl.sdk.e_2.d((com.applovin.impl.sdk.e_2) this.target, state);
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.A((com.applovin.impl.sdk.ad.e_2) this.target, (m5_2) obj);
    }

    @Override
    public Object then(Task task) {
        // Id 28 treats the target as a SessionReportingCoordinator; every other id treats it as a
        // CountDownLatch, so id 0 with a latch sends the task to Utils.a.
        switch (this.id) {
            case 28:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.a((CountDownLatch) this.target, task);
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // Ignores id; the listener argument, not the target, is cast to Player.Listener, and the
        // event flags pass through unchanged.
        SimpleBasePlayer.h((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override
    public int b(Object obj) {
        // Returns the int from MediaCodecUtil.d for the stored Format against the given codec
        // info.
        return MediaCodecUtil.d((Format) this.target, (MediaCodecInfo) obj);
    }

    @Override
    public void handle(Provider provider) {
        // Id 26 expects the native component proxy; any other id expects a
        // CrashlyticsRemoteConfigListener.
        switch (this.id) {
            case 26:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                break;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Here the target is the event payload and obj is the listener. Ids 11 to 17 each pick one
        // Player.Listener callback, and every other id treats the payload as a VideoSize; for
        // example, id 14 with a CueGroup target calls onCues.
        switch (this.id) {
            case 11:
                ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
                break;
            case 12:
                ((Player.Listener) obj).onAudioAttributesChanged((AudioAttributes) this.target);
                break;
            case 13:
                ((Player.Listener) obj).onTrackSelectionParametersChanged((TrackSelectionParameters) this.target);
                break;
            case 14:
                ((Player.Listener) obj).onCues((CueGroup) this.target);
                break;
            case 15:
                ((Player.Listener) obj).onMediaMetadataChanged(((b0_2) this.target).a.P);
                break;
            case 16:
                ((Player.Listener) obj).onMetadata((Metadata) this.target);
                break;
            case 17:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                break;
            default:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                break;
        }
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int requirements) {
        // Forwards the watcher and its requirement bits to the DownloadManager target unchanged.
        DownloadManager.b((DownloadManager) this.target, requirementsWatcher, requirements);
    }

    @Override
    public void onProgress(long length, long cached, long newlyCached) {
        // Passes the total length and both cached byte counts through in the same order.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, length, cached, newlyCached);
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        // Ids 5 and 6 go to the choose and create dialogs; any other id is taken as a
        // ContextSwitchDialog.
        switch (this.id) {
            case 5:
                ContextChooseDialog.a((ContextChooseDialog) this.target, graphResponse);
                return;
            case 6:
                ContextCreateDialog.a((ContextCreateDialog) this.target, graphResponse);
                return;
            default:
                ContextSwitchDialog.a((ContextSwitchDialog) this.target, graphResponse);
                return;
        }
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    @Override
    public void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result arrives untyped and is cast to ActivityResult before being handed on.
        FBLoginSSOLauncher.a((FBLoginSSOLauncher) this.target, (ActivityResult) obj);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.b((LoginFragment) this.target, result);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Both factory methods delegate to static helpers on the target, so the adapter builds no
        // selection or extractor itself.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public Object construct() {
        // Id 1 calls a no-argument Constructor target; any other id treats the target as a Class
        // and creates the instance through v_2.a.a.
        switch (this.id) {
            case 1: {
                Constructor constructor = (Constructor) this.target;
                Object objNewInstance = null;
                try {
                    // For Constructor.newInstance, a null argument array counts as zero arguments.
                    objNewInstance = constructor.newInstance(null);
                } catch (InstantiationException e2) {
                    // Each catch passes a message and the exception to a helper. If that helper
                    // returns instead of throwing, objNewInstance is still null and construct
                    // returns null.
                    com.facebook.appevents.b_2.g("Failed to invoke constructor '", dj.c_2.b(constructor), "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    StringBuilder sb3 = new StringBuilder("Failed to invoke constructor '");
                    sb3.append(dj.c_2.b(constructor));
                    sb3.append("' with no args");
                    // Reports the constructor's own exception taken from the
                    // InvocationTargetException wrapper, not the wrapper itself.
                    Throwable cause = e3.getCause();
                    com.applovin.impl.mediation.p_2.h(sb3.toString(), cause);
                } catch (IllegalAccessException e4) {
                    a.a_2 accessHelper = dj.c_2.a;
                    com.applovin.impl.mediation.p_2.h("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                }
                return objNewInstance;
            }
            default: {
                Class type = (Class) this.target;
                try {
                    return v_2.a.a(type);
                } catch (Exception e) {
                    StringBuilder sb = new StringBuilder("Unable to create instance of ");
                    sb.append(type);
                    sb.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
                    throw new RuntimeException(sb.toString(), e);
                }
            }
        }
    }
}
