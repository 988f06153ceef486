/*
 * Adapts one stored target object to many unrelated callback interfaces: each interface method
 * casts the target to the type it expects and forwards the call, so a callback built for one
 * method throws a ClassCastException if another method is invoked. The kind field picks a branch
 * only in execute, onSuccess and then. The heavier bodies open an SQLite helper, clean up and read
 * transport tables inside transactions, dispatch window insets to listeners, and send a gzipped
 * JSON POST request, turning the HTTP outcome into a result value.
 */
package com.google.firebase.crashlytics.internal.concurrency;

import app.wrapper.ComponentWrapper;

import provider.ProvidedValue;
import provider.ValueProvider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.credentials.playservices.HiddenActivity;
import androidx.room.p_2;

import app.actionmode.ActionModeHub;

import mapping.ValueMapper;

import backend.HttpBackend;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.sessions.m0_2;
import com.vungle.ads.internal.platform.AndroidPlatform;

import contexts.BackendContext;

import decoder.BufferDecoder;
import decoder.DecodedBuffer;

import encoding.EncodingFailedException;

import guard.GuardedWork;

import handlers.ResultHandler;

import insets.InsetsConsumer;
import insets.InsetsDispatcher;
import insets.InsetsTarget;

import payload.CheckoutViewModel;
import payload.EncodableRequest;

import priority.PriorityMapper;

import result.ActivityResultHandler;

import runtime.AppLogger;
import runtime.StateHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelperFactory;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazy.LazyHolder;

import logging.TransportLog;

import sqliteimpl.DatabaseOpenHelper;

import store.RowContentKt;

import okhttp3.internal._UtilJvmKt;

import sync.SyncManager;

import upload.ClientMetricsTask;

/**
 * A single callback type that stands in for several listener, factory and continuation interfaces;
 * which one a caller uses decides how the shared target is interpreted.
 */
public final class MultiplexCallback implements Continuation, ValueMapper, OnSuccessListener, OpenHelperFactory, ActivityResultHandler, GuardedWork, EventListener.Factory, DecoderOutputBuffer.Owner, OnApplyWindowInsetsListener, okhttp3.EventListener.Factory, ValueProvider, BinarySearchSeeker.SeekTimestampConverter {

    /**
     * Selects a branch only in execute (8 or other), onSuccess (3 or other), then (0 or other) and
     * get; all other methods ignore it.
     */
    public final int kind;
    /**
     * The one object every method casts and delegates to; its runtime type must match the method
     * that will be called.
     */
    public final Object target;

    public MultiplexCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public OpenHelper create(OpenHelperConfiguration configuration) {
        // The target must be a Context; the helper is built for the configured database name and
        // callback.
        Context context = (Context) target;
        p_2 pCallback = configuration.callback;
        String name = configuration.name;
        // A null or empty name is rejected: the error is reported and, if that call returns, null
        // is given back instead of a helper.
        if (name == null || name.length() == 0) {
            AppLogger.reportError(
                "Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new DatabaseOpenHelper(context, name, pCallback, true, true);
    }

    @Override
    public Object apply(Object arg) {
        // Forwards the mapping to a static helper, passing the target as the first argument and
        // the input cast to its expected type.
        return com.google.firebase.sessions.h_2.a((com.google.firebase.sessions.h_2) target, (m0_2) arg);
    }

    public void registerCallback() {
        Function2 function2 = (Function2) target;
        // The read of the shared observer list and the write of its replacement happen under one
        // lock, so two concurrent registrations cannot both read the old list and lose one of the
        // additions.
        synchronized (SyncManager.lock) {
            SyncManager.observers = CollectionsKt.M((Iterable) SyncManager.observers, function2);
            Unit done = Unit.INSTANCE;
        }
    }

    @Override
    public EventListener create(Call call) {
        // Builds the per-call listener through a static helper from the wrapped listener and the
        // call.
        return Util.a(((EventListener) target), call);
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 8:
                RowContentKt columnRow = (RowContentKt) ((ClientMetricsTask) target).store;
                SQLiteDatabase db = columnRow.getDatabase();
                // Both statements run in one transaction, so the dropped-event rows are cleared
                // and the upload time is recorded together or not at all.
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock time is concatenated straight into the statement as the
                    // new last upload time in milliseconds.
                    String sql = "UPDATE global_log_event_state SET last_metrics_upload_ms="
                        + columnRow.clock.getTime();
                    db.compileStatement(sql).execute();
                    // Without marking success, endTransaction in the finally block rolls back the
                    // delete and the update.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return null;
            default:
                // Any kind other than 8 takes this path: it collects every transport context that
                // still has events and schedules an upload job for each.
                ActionModeHub hub = (ActionModeHub) target;
                SQLiteDatabase db2 = ((RowContentKt) hub.secondary).getDatabase();
                db2.beginTransaction();
                ArrayList results;
                try {
                    // The join keeps only contexts referenced by at least one event, and DISTINCT
                    // collapses repeats, so a context with three events yields one row.
                    Cursor cursor = db2.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                    try {
                        ArrayList list = new ArrayList();
                        // Each row is turned into a context value through its builder, using the
                        // backend name, the priority and the optional extras.
                        while (cursor.moveToNext()) {
                            ComponentWrapper combined = BackendContext.builder();
                            String backendName = cursor.getString(1);
                            combined.setBackendName(backendName);
                            int priority = cursor.getInt(2);
                            // The stored integer priority is turned back into its priority value
                            // through PriorityMapper.
                            combined.holder = PriorityMapper.fromValue(priority);
                            String encoded = cursor.getString(3);
                            // Extras are stored as Base64 text; a NULL column leaves the extras
                            // null instead of decoding an empty array.
                            combined.target = encoded == null
                                ? null
                                : Base64.decode(encoded, Base64.DEFAULT);
                            list.add(combined.build());
                        }
                        results = list;
                    } finally {
                        // The cursor is closed before the transaction ends, whether or not reading
                        // succeeded.
                        cursor.close();
                    }
                    db2.setTransactionSuccessful();
                } finally {
                    db2.endTransaction();
                }
                // Jobs are scheduled only after the transaction has ended, so scheduling work
                // never runs while the database transaction is open.
                Iterator i = results.iterator();
                while (i.hasNext()) {
                    BackendContext contextInfo = (BackendContext) i.next();
                    ((ComponentWrapper) hub.tertiary).scheduleJob(contextInfo, 1, false);
                }
                return null;
        }
    }

    @Override
    public ProvidedValue get() {
        switch (kind) {
            case 19:
                // Each call asks the holder's source to create the value, so nothing is cached
                // here.
                return ((LazyHolder) target).source.create();
            default:
                return ((LazyHolder) target).source.create();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int count;
        InsetsDispatcher manager = (InsetsDispatcher) target;
        ArrayList<InsetsTarget> list = manager.listeners;
        // Insets.min keeps the smaller value on each side; for example, system bars with bottom 48
        // and tappable elements with bottom 0 give a bottom of 0.
        Insets systemAndTap = Insets.min(
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()),
            windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement()));
        Insets systemAndTapFull = Insets.min(
            windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars()),
            windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.tappableElement()));
        // When both the visible and the visibility-ignoring insets match what was last stored,
        // listeners are not notified again.
        if (systemAndTap.equals(manager.insets) && systemAndTapFull.equals(manager.insetsIgnoringVisibility)) {
            return windowInsets;
        }
        // The new values are stored before notifying, so the next identical dispatch is skipped by
        // the check above.
        manager.insets = systemAndTap;
        manager.insetsIgnoringVisibility = systemAndTapFull;
        // Listeners are walked from last to first, and each is cast to InsetsConsumer, receives
        // both inset values and then applies them.
        for (count = list.size() - 1; count >= 0; count--) {
            InsetsConsumer consumer = (InsetsConsumer) (InsetsTarget) list.get(count);
            consumer.insets = systemAndTap;
            consumer.insetsIgnoringVisibility = systemAndTapFull;
            consumer.applyInsets();
        }
        // The original insets are returned unchanged, so this listener does not consume them for
        // other handlers.
        return windowInsets;
    }

    @Override
    public void onActivityResult(Object result) {
        ((Function1) ((StateHolder) target).getValue()).invoke(result);
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 15: {
                ResultHandler handler = (ResultHandler) target;
                int unusedCode = HiddenActivity.c;
                handler.invoke(result);
                break;
            }
            case 16: {
                ResultHandler handler = (ResultHandler) target;
                int unusedCode = HiddenActivity.c;
                handler.invoke(result);
                break;
            }
            case 17: {
                ResultHandler handler = (ResultHandler) target;
                int unusedCode = HiddenActivity.c;
                handler.invoke(result);
                break;
            }
            // Kind 3 passes the result to the platform target as app set ID info; every other kind
            // hands the result to the ResultHandler target.
            case 3:
                AndroidPlatform.b((AndroidPlatform) target, (AppSetIdInfo) result);
                break;
            default: {
                ResultHandler handler = (ResultHandler) target;
                int unusedCode = HiddenActivity.c;
                handler.invoke(result);
                break;
            }
        }
    }

    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer result) {
        ((BufferDecoder) target).releaseOutputBuffer((DecodedBuffer) result);
    }

    @Override
    public Object then(Task result) {
        switch (kind) {
            case 0:
                // Kind 0 treats the target as a Runnable and any other kind as a
                // SuccessContinuation; both are completed through static CrashlyticsWorker helpers
                // together with the finished task.
                return CrashlyticsWorker.d((Runnable) target, result);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) target, result);
        }
    }

    @Override
    public long timeUsToTargetTime(long input) {
        // The stream metadata converts the time in microseconds into a sample number, which serves
        // as the seek target.
        return ((FlacStreamMetadata) target).getSampleNumber(input);
    }

    /**
     * Sends the encoded request as a gzipped JSON POST and returns a result built from the status
     * code, an optional redirect URL and a wait time in milliseconds; connection and encoding
     * failures become synthetic 500 and 400 results.
     */
    public com.google.crypto.tink.shaded.protobuf.d_2 postRequest(ComponentWrapper request) throws IOException {
        HttpBackend transport = (HttpBackend) target;
        URL url = (URL) request.source;
        String tag = "CctTransportBackend";
        // The log tag becomes "TRuntime.CctTransportBackend", and level 4 is Log.INFO, so the URL
        // is logged only when that level is enabled.
        if (Log.isLoggable(tag = ("TRuntime." + tag).concat(""), 4)) {
            Log.i(tag, String.format("Making request to: %s", new Object[] { url }));
        }
        URLConnection conn = url.openConnection();
        HttpURLConnection httpConn = (HttpURLConnection) conn;
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // backend's setting.
        httpConn.setConnectTimeout(30000);
        httpConn.setReadTimeout(transport.readTimeout);
        httpConn.setDoOutput(true);
        // Redirects are not followed automatically, so 301, 302 and 307 responses reach the
        // Location handling below.
        httpConn.setInstanceFollowRedirects(false);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpConn.setRequestProperty("Content-Encoding", "gzip");
        httpConn.setRequestProperty("Content-Type", "application/json");
        httpConn.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request carries a key.
        String apiKey = (String) request.holder;
        if (apiKey != null) {
            httpConn.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only opening the connection and encoding the body map to the 500/400 fallbacks.
        try {
            OutputStream ostream = httpConn.getOutputStream();
            try {
                // The body is encoded through a gzip stream over the connection output; closing
                // the gzip stream writes the compressed trailer.
                GZIPOutputStream gzipStream = new GZIPOutputStream(ostream);
                try {
                    transport.encoder.encode(
                        (EncodableRequest) request.target,
                        new BufferedWriter(new OutputStreamWriter(gzipStream)));
                } catch (Throwable th2) {
                    try {
                        gzipStream.close();
                    } catch (Throwable thr_2) {
                        th2.addSuppressed(thr_2);
                    }
                    throw th2;
                }
                gzipStream.close();
            } catch (Throwable th) {
                if (ostream != null) {
                    try {
                        ostream.close();
                    } catch (Throwable thr_3) {
                        th.addSuppressed(thr_3);
                    }
                }
                throw th;
            }
            if (ostream != null) {
                ostream.close();
            }
        } catch (ConnectException | UnknownHostException connectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectException);
            return new com.google.crypto.tink.shaded.protobuf.d_2(500, (URL) null, 0L);
        } catch (EncodingFailedException | IOException trw) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", trw);
            return new com.google.crypto.tink.shaded.protobuf.d_2(400, (URL) null, 0L);
        }
        // Reading the status code happens outside the fallback handlers, so an IOException here
        // propagates to the caller.
        int statusCode = httpConn.getResponseCode();
        String statusTag = "CctTransportBackend";
        if (Log.isLoggable(statusTag = ("TRuntime." + statusTag).concat(""), 4)) {
            Log.i(statusTag, String.format("Status Code: %d", new Object[] { statusCode }));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s",
            httpConn.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s",
            httpConn.getHeaderField("Content-Encoding"));
        // Any status that is not 200 and not one of the three redirect codes is returned as-is,
        // with a null URL and zero wait.
        if (statusCode != 302 && statusCode != 301 && statusCode != 307) {
            if (statusCode != 200) {
                return new com.google.crypto.tink.shaded.protobuf.d_2(statusCode, (URL) null, 0L);
            }
            InputStream inputStream = httpConn.getInputStream();
            com.google.crypto.tink.shaded.protobuf.d_2 response;
            try {
                InputStream responseStream = inputStream;
                // The response is decompressed only when the server declares gzip encoding;
                // otherwise the raw stream is parsed.
                if ("gzip".equals(httpConn.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                }
                try {
                    CheckoutViewModel decoded =
                        CheckoutViewModel.parse(new BufferedReader(new InputStreamReader(responseStream)));
                    // The wait time parsed from the response body goes into the result alongside
                    // status 200.
                    response = new com.google.crypto.tink.shaded.protobuf.d_2(statusCode, (URL) null, decoded.waitMillis);
                } catch (Throwable th3) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable thr_4) {
                            th3.addSuppressed(thr_4);
                        }
                    }
                    throw th3;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Throwable th4) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable thr_5) {
                        th4.addSuppressed(thr_5);
                    }
                }
                throw th4;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
        // Redirects are handed back with their target location.
        String location = "Location";
        // The redirect target is read from the Location header and returned with the redirect
        // status and zero wait.
        String redirectUrl = httpConn.getHeaderField(location);
        URL redirectedUrl = new URL(redirectUrl);
        return new com.google.crypto.tink.shaded.protobuf.d_2(statusCode, redirectedUrl, 0L);
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        // Same delegation as the other factory method, but for the okhttp3 listener and call
        // types.
        return _UtilJvmKt.b(((okhttp3.EventListener) target), call);
    }
}
