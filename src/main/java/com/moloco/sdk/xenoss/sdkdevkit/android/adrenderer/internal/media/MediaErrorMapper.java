/*
 * Classifies a caught exception as a fixed MediaDownloadError singleton. It tests the exception's
 * type in order, returns the first match, and falls back to UnknownError.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public final class MediaErrorMapper {
    public static final MediaDownload.MediaDownloadResult.MediaDownloadError toMediaDownloadError(Exception toMediaDownloadError) {
        // UnknownHostException, SocketException and SSLHandshakeException are all IOException
        // subclasses, so they must be tested before the IOException check or all three would map
        // to IoError.
        if (toMediaDownloadError instanceof UnknownHostException) {
            return MediaDownload.MediaDownloadResult.MediaDownloadError.UnknownHostError.INSTANCE;
        }
        if (toMediaDownloadError instanceof SocketException) {
            return MediaDownload.MediaDownloadResult.MediaDownloadError.SocketError.INSTANCE;
        }
        if (toMediaDownloadError instanceof SSLHandshakeException) {
            return MediaDownload.MediaDownloadResult.MediaDownloadError.SslHandshakeError.INSTANCE;
        }
        if (toMediaDownloadError instanceof IOException) {
            return MediaDownload.MediaDownloadResult.MediaDownloadError.IoError.INSTANCE;
        }
        if (toMediaDownloadError instanceof SecurityException) {
            return MediaDownload.MediaDownloadResult.MediaDownloadError.SecurityError.INSTANCE;
        }
        if (toMediaDownloadError instanceof MediaDownloadException) {
            return MediaDownload.MediaDownloadResult.MediaDownloadError.MediaDownloadFailure.INSTANCE;
        }
        if (toMediaDownloadError instanceof NumberFormatException) {
            return MediaDownload.MediaDownloadResult.MediaDownloadError.NumberFormatError.INSTANCE;
        }
        // Reached for any other type and for a null argument, since instanceof is false for null.
        return MediaDownload.MediaDownloadResult.MediaDownloadError.UnknownError.INSTANCE;
    }
}
