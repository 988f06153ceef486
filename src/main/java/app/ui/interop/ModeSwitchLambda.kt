/*
 * Packs several unrelated single-argument function bodies into one class, and caseIndex, fixed at
 * construction, chooses the body that invoke runs. Each branch casts p1 and the three captured
 * values to the types that branch expects, so a case built with values of other types fails with
 * ClassCastException. Case 0 is the traversal visitor that FocusTargetNode uses to find a drop
 * target. The other branches build an HTTP response, filter a focus search, draw with swapped draw
 * parameters, draw an Android view, set layer alpha, scale and origin, pick a transform origin or
 * a visual spec, and record placement coordinates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.interop

import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AndroidComposeView
import animation.DrawLambda
import animation.EnterSpec
import animation.ExitSpec
import animation.SizeModifierNode
import animation.TransitionHolder
import animation.TransitionScope
import animation.VisibilityPhase
import client.RequestData
import client.ResponseData
import copy.ChannelCopyBlock
import debug.DebugConfig
import drawscope.DrawScope
import events.DropEvent
import focus.FocusElement
import focus.FocusOwnerImpl
import geometry.EventPositions
import graphics.CanvasInterop
import graphics.LayerScope
import graphics.PackedLong
import http.HeaderMap
import http.ProtocolVersion
import http.StatusCode
import io.ktor.utils.io.n_2
import io.ktor.utils.io.p_2
import io.ktor.utils.io.q_2
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.g_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.l0_2
import layer.GraphicsLayer
import layout.LookaheadAwareScope
import layout.Placeable
import layout.PlacementScope
import node.DrawNode
import node.LayoutNode
import node.NodeDrawScope
import node.NodeUtils
import node.TraversableNode
import node.TraversalAction
import okio.a_2
import pool.PoolDefaults
import runtime.EffectScope
import runtime.MutableValueState
import runtime.ValueState
import scopes.RootScope
import scopes.Scopes
import state.DisposeLambda
import streams.StreamReadBlock
import style.VisualSpec
import time.Timestamp
import util.DragAndDropNode
import viewinterop.ViewFactoryHolder
import viewinterop.ViewHolderBase

/**
 * One class for several unrelated single-argument lambdas; [caseIndex] picks the body
 * and the three captured values are interpreted per case.
 */
class ModeSwitchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Values 0 through 8 have their own branch. Any other value falls to the placement branch at
     * the end of invoke.
     */
    val caseIndex: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    constructor(
        firstArg: FocusElement,
        secondArg: FocusOwnerImpl,
        thirdArg: Function1<*, *>,
    ) : super(1) {
        // This constructor always selects case 1, the focus-search filter, with the excluded
        // element, the owner whose root ends the search, and the predicate.
        this.caseIndex = 1 // slot selector
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg as Lambda<*>
    }

    /**
     * The caller must pass values whose types match the branch for caseIndex, since they are only
     * cast when invoke runs.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        caseIndex: Int,
    ) : super(1) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                // Builds the response from an opened HttpURLConnection.
                val connection = p1 as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage = connection.responseMessage
                // When the server gives no message, the status comes from the byValue table, and
                // unknown codes get the text "Unknown Status Code".
                val status = if (responseMessage != null) {
                    StatusCode(responseCode, responseMessage)
                } else {
                    StatusCode.byValue.get(responseCode) as StatusCode?
                        ?: StatusCode(responseCode, "Unknown Status Code")
                }
                val callContext = firstArg as CoroutineContext
                val requestData = secondArg as RequestData
                // Error responses throw on getInputStream, so their body comes from the error stream.
                val stream: BufferedInputStream? = try {
                    connection.inputStream?.buffered()
                } catch (e: IOException) {
                    connection.errorStream?.buffered()
                }
                val body: q_2
                if (stream != null) {
                    // The stream is read by a writer job on callContext, whose channel becomes
                    // source. A second job, launched in a scope built from the same context,
                    // copies source into bodyChannel, which becomes the response body.
                    val readBlock = StreamReadBlock(PoolDefaults.defaultPool, stream, null, 16)
                    val source = DragAndDropNode.writer(RootScope, callContext, true, readBlock).channel
                    val scope = Scopes.create(callContext)
                    val debugEnabled = DebugConfig.enabled
                    val bodyChannel = n_2(CallbackLambda(requestData, 25))
                    body = bodyChannel
                    val copyBlock = ChannelCopyBlock(source, body, null, 17)
                    DragAndDropNode.launchJob(scope, g_2, bodyChannel, false, copyBlock)
                } else {
                    body = p_2.b.value as q_2
                }
                // Keys are lowercased with the default locale. HttpURLConnection's null key for
                // the status line becomes "" and is then dropped with any other blank key. If two
                // keys differ only in case, mapKeys keeps the later entry.
                val headerFields = connection.headerFields
                    .mapKeys { it.key?.lowercase(Locale.getDefault()) ?: "" }
                    .filter { !it.key.isBlank() }
                val headers = HeaderMap(headerFields)
                // thirdArg carries the time the request was made into the response.
                val requestTime = thirdArg as Timestamp
                val version = ProtocolVersion.defaultVersion
                ResponseData(status, requestTime, headers, version, body, callContext)
            }
            5 -> {
                // p1 is only cast. The result is a DisposeLambda built with case 4 from the
                // captured list, secondArg and the transition scope.
                p1 as EffectScope
                val list = firstArg as SnapshotStateList<*>
                val scope = thirdArg as TransitionScope
                DisposeLambda(list, secondArg, scope, 4)
            }
            1 -> {
                val element = p1 as FocusElement
                // The excluded element yields false. Reaching the owner's root logs a message and
                // yields null. Any other element is passed to the predicate, whose result is
                // returned.
                if (element == firstArg as FocusElement) {
                    false
                } else if (element == (secondArg as FocusOwnerImpl).root) {
                    a_2.j("Focus search landed at the root.")
                    null
                } else {
                    (thirdArg as Function1<Any?, Boolean>).invoke(element)
                }
            }
            3 -> {
                // Draws the block with the node's canvas scope switched to the incoming draw context.
                val drawScope = p1 as DrawScope
                val nodeScope = firstArg as NodeDrawScope
                val canvasScope = nodeScope.canvasDrawScope
                // The node's previous drawNode is restored in the outer finally, so that a
                // throwing block still leaves the scope pointing at its earlier node.
                val previousNode = nodeScope.drawNode
                nodeScope.drawNode = secondArg as DrawNode
                try {
                    val density = drawScope.drawContext.density
                    val layoutDirection = drawScope.drawContext.layoutDirection
                    val canvas = drawScope.drawContext.canvas
                    val size = drawScope.drawContext.size
                    val layer = drawScope.drawContext.graphicsLayer as GraphicsLayer?
                    val block = thirdArg as DrawLambda
                    // The old draw parameters are saved before they are overwritten, and the inner
                    // finally puts them back after canvas.restore. The canvas save and restore
                    // pair undoes any transform or clip that the block leaves behind.
                    val previousDensity = canvasScope.drawParams.density
                    val previousLayoutDirection = canvasScope.drawParams.layoutDirection
                    val previousCanvas = canvasScope.drawParams.canvas
                    val previousSize = canvasScope.drawParams.size
                    val params = canvasScope.drawParams
                    val previousLayer = params.graphicsLayer as GraphicsLayer?
                    params.density = density
                    params.layoutDirection = layoutDirection
                    params.canvas = canvas
                    params.size = size
                    params.graphicsLayer = layer
                    canvas.save()
                    try {
                        block.invoke(nodeScope)
                    } finally {
                        canvas.restore()
                        val restored = canvasScope.drawParams
                        restored.density = previousDensity
                        restored.layoutDirection = previousLayoutDirection
                        restored.canvas = previousCanvas
                        restored.size = previousSize
                        restored.graphicsLayer = previousLayer
                    }
                } finally {
                    nodeScope.drawNode = previousNode
                }
                Unit
            }
            8 -> {
                val phase = p1 as VisibilityPhase
                val enterData = (secondArg as EnterSpec).data
                val exit = thirdArg as ExitSpec
                // Enter (ordinal 0) prefers the enter scale origin and falls back to the exit one.
                // Ordinal 1 uses the captured firstArg. Exit (ordinal 2) prefers the exit origin
                // and falls back to the enter one. For example, exit with only an enter scale
                // yields the enter origin.
                val origin: PackedLong? = when (phase.ordinal) {
                    0 -> {
                        val scale = enterData.scale
                        if (scale != null) {
                            PackedLong(scale.origin)
                        } else {
                            exit.data.scale?.let { PackedLong(it.origin) }
                        }
                    }
                    1 -> firstArg as PackedLong?
                    2 -> {
                        val scale = exit.data.scale
                        if (scale != null) {
                            PackedLong(scale.origin)
                        } else {
                            enterData.scale?.let { PackedLong(it.origin) }
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // A null origin from every source falls back to PackedLong.DEFAULT.
                PackedLong(origin?.packedValue ?: PackedLong.DEFAULT)
            }
            0 -> {
                // Stops the traversal at the first registered target under the event position.
                val node = p1 as TraversableNode
                // secondArg is the FocusTargetNode that started the traversal and supplies the
                // owner. firstArg is the holder that receives the match.
                val target = node as FocusTargetNode
                val manager = NodeUtils.requireOwner(secondArg as FocusTargetNode).dragAndDropManager as DragAndDropManagerImpl
                // A node matches only if the manager lists it in interestedTargets and it contains
                // the event position. Cancelling the traversal makes the first match in traversal
                // order win.
                if (manager.interestedTargets.contains(target) &&
                    DragAndDropNode.containsPosition(target, EventPositions.positionOf(thirdArg as DropEvent))
                ) {
                    (firstArg as l0_2).a = node
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }
            4 -> {
                val drawScope = p1 as DrawScope
                val holder: ViewHolderBase = firstArg as ViewFactoryHolder
                val layoutNode = secondArg as LayoutNode
                val view: View = thirdArg as ViewFactoryHolder
                val canvas = drawScope.drawContext.canvas
                // Views marked GONE are skipped. isDrawing is true only while view.draw runs.
                if (holder.view.visibility != View.GONE) {
                    holder.isDrawing = true
                    // Drawing happens only when the layout node's owner is an AndroidComposeView.
                    // Otherwise nothing is drawn.
                    val composeView = layoutNode.owner as? AndroidComposeView
                    if (composeView != null) {
                        val nativeCanvas = CanvasInterop.toNative(canvas)
                        composeView.androidViewsHandler
                        // The Compose canvas is converted to a native canvas, and the view from
                        // thirdArg draws into it.
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }
            7 -> {
                val scope = p1 as LayerScope
                val scaleState = secondArg as ValueState?
                val alphaState = firstArg as ValueState?
                scope.alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                scope.scaleX = if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f
                scope.scaleY = if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f
                val originState = thirdArg as ValueState?
                scope.transformOrigin =
                    if (originState != null) (originState.value as PackedLong).packedValue else PackedLong.DEFAULT
                Unit
            }
            6 -> {
                // p1 is compared with the transition's current target value. If they are equal
                // secondArg is returned, otherwise thirdArg, so a target of true with p1 true
                // yields secondArg.
                val targetState = (firstArg as TransitionHolder).transition.targetState as MutableValueState
                if ((p1 as Boolean) == targetState.value as Boolean) {
                    secondArg as VisualSpec?
                } else {
                    thirdArg as VisualSpec?
                }
            }
            else -> {
                // Reached for every caseIndex outside 0 through 8.
                val scope = p1 as PlacementScope
                val coordinates = scope.coordinates
                // Coordinates go into the lookahead slot during a lookahead pass and into the main
                // slot otherwise. Null coordinates skip recording, but the child is still placed.
                if (coordinates != null) {
                    val lookingAhead = (firstArg as LookaheadAwareScope).isLookingAhead
                    val holder = (secondArg as SizeModifierNode).coordinatesHolder
                    if (!lookingAhead) {
                        holder.coordinates = coordinates
                    } else {
                        holder.lookaheadCoordinates = coordinates
                    }
                }
                // The child is placed at offset 0, 0 with a z-index of 0.
                scope.place(thirdArg as Placeable, 0, 0, 0.0f)
                Unit
            }
        }
    }
}
