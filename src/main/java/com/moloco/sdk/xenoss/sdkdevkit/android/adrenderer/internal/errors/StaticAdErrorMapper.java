/*
 * Converts a StaticAdError into the matching banner or fullscreen error type, using one switch per
 * target. Each switch pairs the four listed constants with the counterparts that share their
 * suffix. Unlisted constants return null from the default branch, and a null argument throws
 * NullPointerException at the switch.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

import com.unity3d.player.UnityLogger;

public final class StaticAdErrorMapper {
    /**
     * Example: STATIC_AD_UNKNOWN_ERROR becomes BannerAdError.STATIC_BANNER_AD_UNKNOWN_ERROR.
     */
    public static final BannerAdError toBannerError(StaticAdError toBannerError) {
        switch (toBannerError) {
            case STATIC_AD_WEBVIEW_RECEIVED_ERROR:
                return BannerAdError.STATIC_BANNER_AD_WEBVIEW_RECEIVED_ERROR;
            case STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR:
                return BannerAdError.STATIC_BANNER_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR;
            case STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR:
                return BannerAdError.STATIC_BANNER_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR;
            case STATIC_AD_UNKNOWN_ERROR:
                return BannerAdError.STATIC_BANNER_AD_UNKNOWN_ERROR;
            default:
                UnityLogger.d();
                return null;
        }
    }

    /**
     * Has the same four cases as toBannerError but returns FullscreenAdError, so a new
     * StaticAdError constant needs a case in both methods or it maps to null.
     */
    public static final FullscreenAdError toFullscreenError(StaticAdError toFullscreenError) {
        switch (toFullscreenError) {
            case STATIC_AD_WEBVIEW_RECEIVED_ERROR:
                return FullscreenAdError.STATIC_FULLSCREEN_AD_WEBVIEW_RECEIVED_ERROR;
            case STATIC_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR:
                return FullscreenAdError.STATIC_FULLSCREEN_AD_WEBVIEW_DATA_WITH_DEFAULT_BASE_URL_ERROR;
            case STATIC_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR:
                return FullscreenAdError.STATIC_FULLSCREEN_AD_WEBVIEW_RENDER_PROCESS_GONE_ERROR;
            case STATIC_AD_UNKNOWN_ERROR:
                return FullscreenAdError.STATIC_FULLSCREEN_AD_UNKNOWN_ERROR;
            default:
                UnityLogger.d();
                return null;
        }
    }
}
