package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdWebViewOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdCloseCountdown
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdCountdownButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ImmersiveMode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.VastAdControls
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.defaultAdBadge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.defaultCloseCountdownButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdRendererTheme
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController.VastAdUiState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.RenderAdImage
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.interaction.AdEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Padding around the ad badge drawn in the corner of the ad.
 */
private val DefaultPadding = 12.dp

/**
 * Renders an ad web view on a filled background, with an optional close countdown and the ad badge on top.
 *
 * @param view The WebView to render.
 * @param closeDelaySeconds Seconds before the ad can be closed; negative values count as zero.
 * @param visible Set to true once the ad can be closed.
 * @param adEventHandler Handler for ad events.
 * @param onBackPress Callback that closes the ad.
 * @param modifier Optional modifier for the ad view container.
 * @param backgroundColor Background color behind the web view.
 * @param closeButton Close countdown button; none is shown when null.
 * @param options Options passed to the web view.
 * @param badgePadding Padding around the ad badge.
 * @param isCompanion Passed on to the close countdown.
 */
@Composable
private fun RenderAdWebView(
    view: WebView,
    closeDelaySeconds: Int,
    visible: MutableState<Boolean>,
    adEventHandler: (event: AdEvent) -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Black,
    closeButton: AdCountdownButton? = defaultCloseCountdownButton(),
    options: AdWebViewOptions?,
    badgePadding: Dp,
    isCompanion: Boolean,
) {
    // The web view fills the box first, so the countdown and badge added after it are drawn above
    // it.
    Box(modifier.fillMaxSize().background(backgroundColor)) {
        AdWebView(view, Modifier.fillMaxSize(), options)

        if (closeButton != null) {
            // Keyed on the delay, so the countdown survives recomposition and restarts only when a
            // different delay is passed in.
            val countdown = remember(closeDelaySeconds) {
                // Negative delays are clamped before the unsigned conversion, because -1.toUInt()
                // wraps to 4294967295 and would keep the ad from ever being closable.
                ValueHolder(closeDelaySeconds.coerceAtLeast(0).toUInt())
            }
            AdCloseCountdown(
                countdown,
                true,
                visible.value,
                { visible.value = true },
                onBackPress,
                adEventHandler,
                closeButton,
                isCompanion
            )
        }

        // The badge is rendered last, so it is drawn on top
        defaultAdBadge(Modifier.align(Alignment.BottomStart).padding(badgePadding))(this, adEventHandler)
    }
}

/**
 * Creates a renderer that wraps an ad web view in a [ComposeView].
 *
 * @param backgroundColor The background color behind the web view.
 * @param closeButton Provides the close countdown button.
 */
internal fun defaultAdWebViewRenderer(
    backgroundColor: Color = Color.Black,
    closeButton: @Composable () -> AdCountdownButton? = { defaultCloseCountdownButton() }
): (
    Context,
    WebView,
    Int,
    MutableStateFlow<Boolean>,
    (AdEvent) -> Unit,
    () -> Unit,
    AdWebViewOptions?,
    Dp,
    Boolean
) -> View = { context, webView, closeDelaySeconds, visible, adEventHandler, onBackPress, options, badgePadding, isCompanion ->
    ComposeView(context).apply {
        // A fixed resource id, so the fullscreen ad view can be looked up by id.
        id = R.id.moloco_fullscreen_ad_view_id
        setContent {
            AdRendererTheme {
                // The flow is read only once here; after that, this state is the source and
                // changes flow one way, from compose into the flow.
                val visibleState = remember { mutableStateOf(visible.value) }
                // Mirror the compose state back into the flow
                LaunchedEffect(Unit) {
                    // snapshotFlow emits the current value first and then each distinct change.
                    // The collector is cancelled when the view leaves composition.
                    snapshotFlow { visibleState.value }.collect {
                        visible.value = it
                    }
                }
                RenderAdWebView(
                    view = webView,
                    closeDelaySeconds = closeDelaySeconds,
                    visible = visibleState,
                    adEventHandler = adEventHandler,
                    onBackPress = onBackPress,
                    backgroundColor = backgroundColor,
                    closeButton = closeButton(),
                    options = options,
                    badgePadding = badgePadding,
                    isCompanion = isCompanion,
                )
            }
        }
    }
}

/**
 * Renders a full screen VAST ad container that switches its content with the ad's UI state.
 *
 * The back button closes the ad only once it can be closed.
 */
@Composable
fun RenderMraidAdContainer(
    activity: Activity,
    controller: VastAdController,
    webView: WebView,
    closeDelaySeconds: Int,
    adEventHandler: (event: AdEvent) -> Unit,
    onBackPress: () -> Unit,
    adWebViewFactory: (
        Context,
        WebView,
        Int,
        MutableStateFlow<Boolean>,
        (AdEvent) -> Unit,
        () -> Unit,
        AdWebViewOptions?,
        Dp,
        Boolean
    ) -> View,
    options: AdWebViewOptions?,
    closeButton: AdCountdownButton?,
    skipButton: AdCountdownButton?,
) {
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("MraidAdContainerScreen")) {
        // Only a delay of exactly zero starts as closable. A negative delay starts as not
        // closable, even though the countdown treats it as zero.
        val visible = remember(closeDelaySeconds) { MutableStateFlow(closeDelaySeconds == 0) }

        // Reads the flow when called, so the back button and the web view's close callback are
        // gated by the same flag the countdown sets.
        fun closeIfAllowed() {
            if (visible.value) {
                onBackPress()
            }
        }

        val uiState by controller.uiState.collectAsState()

        // Video and Loading draw nothing in this box. The factory closure captures the same
        // webView and flag, and passes isCompanion as true.
        Crossfade(targetState = uiState) { state ->
            when (state) {
                is VastAdUiState.Video -> {}
                is VastAdUiState.Loading -> {}
                is VastAdUiState.Image -> RenderAdImage(state.image, null, null, Modifier.fillMaxSize())
                is VastAdUiState.Html -> AndroidView(
                    factory = { context ->
                        adWebViewFactory(
                            context,
                            webView,
                            closeDelaySeconds,
                            visible,
                            adEventHandler,
                            { closeIfAllowed() },
                            options,
                            DefaultPadding,
                            true
                        )
                    }
                )
                null -> {}
                else -> {}
            }
        }

        // Composed after the Crossfade, so the controls are drawn above the ad content.
        VastAdControls(controller, uiState, skipButton, closeButton)

        // Back presses are always consumed here. While the ad is not closable, they are dropped
        // instead of reaching the activity.
        BackHandler { closeIfAllowed() }

        ImmersiveMode(activity)
    }
}

/**
 * Renders a full screen ad web view created by [adWebViewFactory].
 *
 * The back button closes the ad only once it can be closed.
 */
@Composable
fun RenderAdWebViewContent(
    activity: Activity,
    webView: WebView,
    closeDelaySeconds: Int,
    adEventHandler: (event: AdEvent) -> Unit,
    onBackPress: () -> Unit,
    adWebViewFactory: (
        Context,
        WebView,
        Int,
        MutableStateFlow<Boolean>,
        (AdEvent) -> Unit,
        () -> Unit,
        AdWebViewOptions?,
        Dp,
        Boolean
    ) -> View,
    options: AdWebViewOptions?,
) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        val visible = remember(closeDelaySeconds) { MutableStateFlow(closeDelaySeconds == 0) }

        fun closeIfAllowed() {
            if (visible.value) {
                onBackPress()
            }
        }

        // The factory runs when the AndroidView is first created, so the same flow instance stays
        // wired to the web view's countdown. isCompanion is false here.
        AndroidView(
            factory = { context ->
                adWebViewFactory(
                    context,
                    webView,
                    closeDelaySeconds,
                    visible,
                    adEventHandler,
                    { closeIfAllowed() },
                    options,
                    DefaultPadding,
                    false
                )
            }
        )

        BackHandler { closeIfAllowed() }

        ImmersiveMode(activity)
    }
}
