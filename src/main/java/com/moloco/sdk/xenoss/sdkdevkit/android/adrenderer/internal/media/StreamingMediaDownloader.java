/*
 * Declares a streaming download of a URL into a file that may throw MediaDownloadException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import coroutines.Continuation2;

import java.io.File;

public interface StreamingMediaDownloader {
    Object downloadStream(String url, File file, Continuation2<? super MediaDownload.MediaDownloadResult> continuation) throws MediaDownloadException;
}
