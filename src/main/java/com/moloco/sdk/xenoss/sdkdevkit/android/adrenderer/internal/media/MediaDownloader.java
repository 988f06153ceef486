/*
 * Declares a media download contract: check a file, remove a file, and download a URL into a
 * directory with an optional stream source, using a continuation typed to the download result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaStreamSource;

import coroutines.Continuation2;
import logging.AppLogger;

import java.io.File;

public interface MediaDownloader {
    boolean isValidMedia(File mediaFile);

    final class DefaultImpls {
        // Applies the default (no stream source) when bit 8 of the mask is set.
        public static Object downloadMedia$default(MediaDownloader mediaDownloader, String mediaUrl, File destDir, String prefix, MediaStreamSource streamingParams, Continuation2 cont, int mask, Object marker) {
            Object downloadMedia;
            MediaStreamSource source;
            // A non-null marker skips the download entirely: the message goes to AppLogger.v and
            // null is returned.
            if (marker == null) {
                if ((mask & 8) != 0) {
                    source = null;
                } else {
                    source = streamingParams;
                }
                downloadMedia = mediaDownloader.downloadMedia(mediaUrl, destDir, prefix, source, cont);
            } else {
                downloadMedia = null;
                AppLogger.v("Super calls with default arguments not supported in this target, function: downloadMedia");
            }
            return downloadMedia;
        }
    }

    /**
     * Declared to return Object; the MediaDownloadResult type comes only from the continuation's
     * type argument.
     */
    Object downloadMedia(String mediaUrl, File destDir, String prefix, MediaStreamSource streamingParams, Continuation2<? super MediaDownload.MediaDownloadResult> cont);

    boolean removeMedia(File mediaFile);
}
