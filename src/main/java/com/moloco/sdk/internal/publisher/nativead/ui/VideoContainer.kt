/*
 * Hosts a VAST video ad inside a FrameLayout. At construction it builds a Compose view that
 * renders the ad through the given renderer and environment, passes the same onAction callback
 * into all three renderer callback slots, and adds the view so it fills the container. Window
 * attach, detach and focus changes are forwarded to the window observer, with this container as
 * the view. destroyAd tears down the renderer and then the views, while clearVideoView removes
 * only the views.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ViewWindowObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ComposeHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderEnvironment
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastAdView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRendererCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.rememberVastRenderDefaults
import com.safedk.android.analytics.brandsafety.DetectTouchUtils
import e2.u_2

internal class VideoContainer(
    context: Context,
    private val adRenderer: VastAdRenderer,
    renderEnvironment: AdRenderEnvironment,
    private val windowObserver: ViewWindowObserver,
    composeHost: ComposeHost,
    onAction: (() -> Unit)?,
) : FrameLayout(context) {
    /**
     * Holds the Compose view built in init. It is set to null by clearVideoView, so a second clear
     * skips the call on the view.
     */
    var videoView: ComposeView? = null

    init {
        val view = createComposeView(context) { modifier ->
            VastAdView(
                adRenderer,
                modifier,
                u_2.b,
                rememberVideoContainerOptions(),
                null,
                null,
                null,
                VastRendererCallbacks(onAction, onAction, onAction),
                null,
                renderDefaults = rememberVastRenderDefaults(videoContainerDefaults()),
                environment = renderEnvironment,
            )
            composeHost.render {}
        }
        // -1 is MATCH_PARENT for both width and height, so the video fills the container.
        addView(view, ViewGroup.LayoutParams(-1, -1))
        videoView = view
    }

    public fun destroyAd() {
        // The renderer is destroyed before the views are removed. Afterwards the container has no
        // children and videoView is null.
        adRenderer.destroy()
        clearVideoView()
    }

    public fun clearVideoView() {
        removeAllViews()
        videoView?.d()
        videoView = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MolocoLogger.info(TAG, "onAttachedToWindow")
        windowObserver.onAttached(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MolocoLogger.info(TAG, "onDetachedFromWindow")
        windowObserver.onDetached(this)
    }

    /**
     * Each focus change maps to exactly one observer call: true goes to onFocused and false goes
     * to onUnfocused.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) {
            windowObserver.onFocused(this)
        } else {
            windowObserver.onUnfocused(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The zero-size branch is never taken; measurement always goes to the parent.
        if (1 == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            setMeasuredDimension(0, 0)
        }
    }

    /**
     * Every touch is first reported to a touch-detection hook under the com.moloco tag and then
     * dispatched normally. The returned result is always the one from normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        DetectTouchUtils.viewOnTouch("com.moloco", this, event)
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * Tag used by the attach and detach log lines.
         */
        const val TAG = "VideoContainer"
    }
}
