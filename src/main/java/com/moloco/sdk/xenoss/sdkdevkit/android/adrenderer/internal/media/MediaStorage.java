/*
 * Declares where media files and temporary files come from, each returned as a File or an SdkError
 * result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.moloco.sdk.internal.Result;
import com.moloco.sdk.internal.SdkError;

import java.io.File;

public interface MediaStorage {
    Result<File, SdkError> getMediaFiles();

    Result<File, SdkError> getTemporaryFiles();
}
