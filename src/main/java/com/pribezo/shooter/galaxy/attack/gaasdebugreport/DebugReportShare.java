/*
 * Puts a debug report file where users can reach it, either by copying it into public Downloads or
 * by sharing one or more report files with other apps through a chooser. Export uses MediaStore
 * from API 29 and a direct file copy plus a media-scan broadcast before that. Sharing turns each
 * path into a content URI through FileProvider, which it finds by reflection, and copies the file
 * into the app cache when the provider rejects its location. The export and share entry points
 * catch every Throwable and return a string: an empty string after a share starts, or the saved
 * location after an export.
 */
package com.pribezo.shooter.galaxy.attack.gaasdebugreport;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.safedk.android.utils.Logger;

import app.errors.ErrorReporter;
import app.helpers.HashUtils;
import app.logging.AppLogger;
import app.util.ArrayUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class DebugReportShare {
    private DebugReportShare() {
    }

    /**
     * Copies file to target, creating target's missing parent folders first; the output is opened
     * with append set to false, so an existing target is overwritten.
     */
    private static void copyFile(File file, File target) throws IOException {
        File parentFile = target.getParentFile();
        if (parentFile != null) {
            // If the folder is missing and cannot be created, this reports it and throws without
            // copying.
            if (!parentFile.exists() && !parentFile.mkdirs()) {
                ErrorReporter.report(parentFile.getAbsolutePath(), "cannot create cache folder: ");
                throw new IOException("cannot create folder: " + parentFile.getAbsolutePath());
            }
        }
        // try-with-resources closes both streams even when the copy throws partway through.
        try (FileInputStream fileInputStream = new FileInputStream(file);
             FileOutputStream fileOutputStream = new FileOutputStream(target, false)) {
            copyStream(fileInputStream, fileOutputStream);
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1, writing only the bytes actually read on each
     * pass. It closes neither stream; every caller closes them through try-with-resources.
     */
    private static void copyStream(FileInputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int count = input.read(buffer);
            if (count != -1) {
                output.write(buffer, 0, count);
            } else {
                return;
            }
        }
    }

    /**
     * Export path for releases before API 29: it copies the report into the Downloads subfolder
     * under the same file name and returns the copy's absolute path.
     */
    private static String exportReportFileLegacy(Activity activity, File file, String folderName) throws IOException {
        // folderName names a subfolder of public Downloads. For example, "GAAS Debug Reports" gives
        // Downloads/GAAS Debug Reports/<report name>.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName);
        File target = new File(folder, file.getName());
        copyFile(file, target);
        // The scan request lets media-browsing apps list the new file without waiting for a full
        // rescan.
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(target)));
        return target.getAbsolutePath();
    }

    /**
     * Checks the activity, the path and the file's existence in that order, then fills in the
     * default folder and picks the export path by SDK level. A failed check returns a string that
     * begins with "ERROR: ", for example a missing file gives "ERROR: report file does not exist:
     * " followed by the path. The MediaStore path can return null when it cannot create the
     * Downloads entry.
     */
    public static String exportReportFileToDownloads(Activity activity, String reportPath, String folderName) {
        String detail = "";
        try {
            if (activity == null) {
                return "ERROR: missing Activity";
            }
            if (TextUtils.isEmpty(reportPath)) {
                return "ERROR: missing report path";
            }
            File file = new File(reportPath);
            if (!file.exists()) {
                return "ERROR: report file does not exist: ".concat(reportPath);
            }
            if (TextUtils.isEmpty(folderName)) {
                // A null or empty folder name falls back to the default subfolder.
                folderName = "GAAS Debug Reports";
            }
            // MediaStore.Downloads exists only from API 29, so older releases write into the
            // public directory themselves.
            if (Build.VERSION.SDK_INT >= 29) {
                return exportReportFileWithMediaStore(activity, file, folderName);
            }
            return exportReportFileLegacy(activity, file, folderName);
        } catch (Throwable th) {
            String message = th.getMessage();
            StringBuilder sb = new StringBuilder("ERROR: ");
            sb.append(th.getClass().getSimpleName());
            if (!TextUtils.isEmpty(message)) {
                detail = ArrayUtils.concat(": ", message);
            }
            sb.append(detail);
            return sb.toString();
        }
    }

    /**
     * Unwraps a failure raised inside getUriForFile. Unchecked causes are rethrown as they are, so
     * an IllegalArgumentException still reaches the cache fallback in getReportUri. A checked
     * cause is wrapped in an IOException, which the caller then throws.
     */
    private static IOException fileProviderInvocationError(InvocationTargetException invocationTargetException) {
        Throwable cause = invocationTargetException.getCause();
        if (cause instanceof IllegalArgumentException) {
            throw ((IllegalArgumentException) cause);
        } else if (cause instanceof RuntimeException) {
            throw ((RuntimeException) cause);
        } else if (cause instanceof Error) {
            throw ((Error) cause);
        } else {
            return new IOException("FileProvider invocation failed", cause);
        }
    }

    /**
     * Tries the AndroidX FileProvider first, and the support-library class only when the AndroidX
     * class is absent. Any other reflection failure from the first attempt becomes an IOException
     * without trying the second class. The result can be null, as passed on from
     * invokeFileProvider.
     */
    private static Uri getFileProviderUri(Activity activity, String authority, File file) throws IOException {
        try {
            return invokeFileProvider("androidx.core.content.FileProvider", activity, authority, file);
        } catch (ClassNotFoundException unused) {
            try {
                return invokeFileProvider("android.support.v4.content.FileProvider", activity, authority, file);
            } catch (ClassNotFoundException e) {
                IOException iOException = new IOException("FileProvider class not found");
                iOException.initCause(e);
                throw iOException;
            } catch (InvocationTargetException e2) {
                throw fileProviderInvocationError(e2);
            } catch (ReflectiveOperationException e3) {
                IOException iOException2 = new IOException("FileProvider reflection failed");
                iOException2.initCause(e3);
                throw iOException2;
            }
        } catch (InvocationTargetException e4) {
            throw fileProviderInvocationError(e4);
        } catch (ReflectiveOperationException e5) {
            IOException iOException3 = new IOException("FileProvider reflection failed");
            iOException3.initCause(e5);
            throw iOException3;
        }
    }

    /**
     * The check ignores case, so "report.JSON" maps to application/json; any other name, null
     * included, maps to text/plain.
     */
    private static String getMimeType(String fileName) {
        return (fileName == null || !fileName.toLowerCase().endsWith(".json")) ? "text/plain" : "application/json";
    }

    /**
     * FileProvider throws IllegalArgumentException for a file outside its configured paths. In
     * that case the report is copied into the app cache directory under the same name, and the
     * copy's URI is requested instead. If the copy is rejected too, that exception reaches the
     * caller.
     */
    private static Uri getReportUri(Activity activity, String authority, File file) throws IOException {
        try {
            return getFileProviderUri(activity, authority, file);
        } catch (IllegalArgumentException unused) {
            File cacheCopy = new File(activity.getCacheDir(), file.getName());
            copyFile(file, cacheCopy);
            return getFileProviderUri(activity, authority, cacheCopy);
        }
    }

    /**
     * Calls the static getUriForFile(Context, String, File) on the named class by reflection, so
     * neither FileProvider library is needed at compile time. A result that is not a Uri, null
     * included, is logged and returned as null.
     */
    private static Uri invokeFileProvider(String className, Activity activity, String authority, File file) throws ReflectiveOperationException {
        Object uri = Class.forName(className).getMethod("getUriForFile", new Class[]{Context.class, String.class, File.class}).invoke(null, new Object[]{activity, authority, file});
        if (uri instanceof Uri) {
            return (Uri) uri;
        }
        AppLogger.warn("FileProvider returned non-Uri");
        return null;
    }

    /**
     * Turns null into an empty string, so the subject, text and chooser title extras never carry
     * null.
     */
    private static String safe(String text) {
        return text == null ? "" : text;
    }

    /**
     * Shares a single report through a chooser and returns an empty string once the chooser has
     * been started. Problems come back as plain messages, without the "ERROR: " prefix that export
     * uses.
     */
    public static String shareReportFile(Activity activity, String reportPath, String authority, String subject, String text, String chooserTitle) {
        String detail = "";
        try {
            if (activity == null) {
                return "missing Activity";
            }
            if (TextUtils.isEmpty(reportPath)) {
                return "missing report path";
            }
            if (TextUtils.isEmpty(authority)) {
                return "missing FileProvider authority";
            }
            File file = new File(reportPath);
            if (!file.exists()) {
                return "report file does not exist: ".concat(reportPath);
            }
            // This may be the URI of a cache copy rather than of the original file.
            Uri reportUri = getReportUri(activity, authority, file);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", safe(subject));
            intent.putExtra("android.intent.extra.TEXT", safe(text));
            intent.putExtra("android.intent.extra.STREAM", reportUri);
            // The URI is also put in ClipData so the read grant reaches the receiving app.
            intent.setClipData(ClipData.newUri(activity.getContentResolver(), file.getName(), reportUri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent createChooser = Intent.createChooser(intent, safe(chooserTitle));
            createChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityWithLogging(activity, createChooser);
            return "";
        } catch (Throwable th) {
            String message = th.getMessage();
            StringBuilder sb = new StringBuilder();
            sb.append(th.getClass().getSimpleName());
            if (!TextUtils.isEmpty(message)) {
                detail = ArrayUtils.concat(": ", message);
            }
            sb.append(detail);
            return sb.toString();
        }
    }

    /**
     * Shares several reports in one chooser. Every path must be non-empty and must exist; the
     * first bad path ends the call with a message before any intent is built. A null or empty
     * array gives "missing report paths".
     */
    public static String shareReportFiles(Activity activity, String[] reportPaths, String authority, String subject, String text, String chooserTitle) {
        String detail = "";
        try {
            if (activity == null) {
                return "missing Activity";
            }
            if (reportPaths != null) {
                if (reportPaths.length != 0) {
                    if (TextUtils.isEmpty(authority)) {
                        return "missing FileProvider authority";
                    }
                    ArrayList uris = new ArrayList(reportPaths.length);
                    ClipData clipData = null;
                    ContentResolver contentResolver = activity.getContentResolver();
                    int length = reportPaths.length;
                    int index = 0;
                    while (index < length) {
                        String reportPath = reportPaths[index];
                        if (TextUtils.isEmpty(reportPath)) {
                            return "missing report path";
                        }
                        File file = new File(reportPath);
                        if (file.exists()) {
                            Uri reportUri = getReportUri(activity, authority, file);
                            uris.add(reportUri);
                            // The first URI creates the ClipData, labelled with its file name, and
                            // later URIs are added as extra items, so the ClipData lists every URI
                            // in the same order as uris.
                            if (clipData == null) {
                                clipData = ClipData.newUri(contentResolver, file.getName(), reportUri);
                            } else {
                                clipData.addItem(new ClipData.Item(reportUri));
                            }
                            index++;
                        } else {
                            return "report file does not exist: ".concat(reportPath);
                        }
                    }
                    // uris has at least one entry here, because the array is non-empty and each
                    // pass either adds a URI or returns. One URI goes out as SEND with a single
                    // stream extra; two or more go out as SEND_MULTIPLE with a list, so three
                    // paths give SEND_MULTIPLE carrying three URIs.
                    boolean multiple = uris.size() > 1;
                    Intent intent = new Intent(multiple ? "android.intent.action.SEND_MULTIPLE" : "android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", safe(subject));
                    intent.putExtra("android.intent.extra.TEXT", safe(text));
                    if (multiple) {
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    } else {
                        intent.putExtra("android.intent.extra.STREAM", (Parcelable) uris.get(0));
                    }
                    intent.setClipData(clipData);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent createChooser = Intent.createChooser(intent, safe(chooserTitle));
                    createChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityWithLogging(activity, createChooser);
                    return "";
                }
            }
            return "missing report paths";
        } catch (Throwable th) {
            String message = th.getMessage();
            StringBuilder sb = new StringBuilder();
            sb.append(th.getClass().getSimpleName());
            if (!TextUtils.isEmpty(message)) {
                detail = ArrayUtils.concat(": ", message);
            }
            sb.append(detail);
            return sb.toString();
        }
    }

    /**
     * Creates a Downloads entry carrying the report's name, MIME type and relative path, streams
     * the file into it, and then clears the pending flag. It returns the relative path joined to
     * the file name, or null when MediaStore will not create the entry.
     */
    private static String exportReportFileWithMediaStore(Activity activity, File file, String folderName) throws IOException {
        ContentResolver contentResolver = activity.getContentResolver();
        ContentValues contentValues = new ContentValues();
        String relativePath = HashUtils.concat(new StringBuilder(), Environment.DIRECTORY_DOWNLOADS, "/", folderName);
        contentValues.put("_display_name", file.getName());
        contentValues.put("mime_type", getMimeType(file.getName()));
        contentValues.put("relative_path", relativePath);
        // While is_pending is 1, the entry stays hidden from other apps until it is finished.
        contentValues.put("is_pending", Integer.valueOf(1));
        Uri item = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
        if (item == null) {
            AppLogger.error("cannot create Downloads item");
            return null;
        }
        boolean exported = false;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(file);
                 OutputStream openOutputStream = contentResolver.openOutputStream(item, "w")) {
                // openOutputStream can return null; that case is treated as a failure, so the
                // finally block removes the entry.
                if (openOutputStream == null) {
                    throw new IOException("cannot open Downloads item");
                }
                copyStream(fileInputStream, openOutputStream);
            }
            ContentValues done = new ContentValues();
            done.put("is_pending", Integer.valueOf(0));
            contentResolver.update(item, done, null, null);
            // exported becomes true only after the copy and the pending-flag update have both
            // succeeded; any exception before this point leaves it false.
            exported = true;
            return relativePath + "/" + file.getName();
        } finally {
            // Drop the half-written Downloads entry when the export failed
            if (!exported) {
                contentResolver.delete(item, null, null);
            }
        }
    }

    /**
     * Logs a fixed debug line before the null check, so the line is written even for a null
     * intent, which is then ignored.
     */
    public static void startActivityWithLogging(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
