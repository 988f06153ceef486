/*
 * Restates an MraidError in the banner or fullscreen family. Each method's switch folds the
 * generic constant and the other family's constant onto one target, returns constants already in
 * the target family as given, and leaves the shared internal timeout unchanged. Constants not
 * listed reach the default branch and yield null, so callers must handle null. A null argument
 * throws NullPointerException at the switch.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

import com.unity3d.player.UnityLogger;

public final class MraidErrorMapper {
    /**
     * Example: MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR becomes
     * MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR, and so does the generic
     * MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR.
     */
    public static final MraidError toBannerError(MraidError toBannerError) {
        switch (toBannerError) {
            case MRAID_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR:
            case MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR:
                return MraidError.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
            case MRAID_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR:
            case MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR:
                return MraidError.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
            case MRAID_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR:
            case MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR:
                return MraidError.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
            case MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR:
            case MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR:
                return MraidError.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
            // The internal timeout uses one constant for every variant, so it maps to itself here
            // and in toFullscreenError.
            case MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR:
                return MraidError.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR;
            // The fullscreen activity show failure is grouped with the banner constants and
            // returned as given rather than remapped.
            case MRAID_FULLSCREEN_AD_ACTIVITY_SHOW_FAILED_ERROR:
            case MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR:
            case MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR:
            case MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR:
            case MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR:
                // These errors are passed through unchanged.
                return toBannerError;
            default:
                UnityLogger.d();
                return null;
        }
    }

    /**
     * Mirrors toBannerError toward the fullscreen family; for example,
     * MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR becomes
     * MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR.
     */
    public static final MraidError toFullscreenError(MraidError toFullscreenError) {
        switch (toFullscreenError) {
            case MRAID_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR:
            case MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR:
                return MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR;
            case MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR:
            case MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR:
            case MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR:
            case MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR:
            case MRAID_FULLSCREEN_AD_ACTIVITY_SHOW_FAILED_ERROR:
                // Already a fullscreen error: passed through unchanged.
                return toFullscreenError;
            case MRAID_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR:
            case MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR:
                return MraidError.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR;
            case MRAID_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR:
            case MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR:
                return MraidError.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR;
            case MRAID_WEBVIEW_PAGE_DIDNT_LOAD_ERROR:
            case MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR:
                return MraidError.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR;
            case MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR:
                return MraidError.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR;
            // As in toBannerError, unlisted constants end here and return null after the
            // UnityLogger.d() call.
            default:
                UnityLogger.d();
                return null;
        }
    }
}
