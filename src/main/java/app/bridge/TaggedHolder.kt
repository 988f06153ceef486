/*
 * Holds one untyped payload, chosen by the constructor, and exposes many unrelated callbacks and
 * helpers that each cast that payload to the one type they need. The constructors set `kind` and
 * `payload` together. `toString` is the only member that reads `kind`; every other member trusts
 * that the instance was built with the matching payload, and a mismatch surfaces as a
 * ClassCastException at the cast. The helpers cover work-constraint checks, order updates,
 * web-message dispatch, popup placement, canvas-style transforms, parcel reads and compare-and-set
 * state publishing.
 */
package app.bridge

import selbenor.SelbenorInstance
import android.content.ClipData
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.profileinstaller.ProfileInstallReceiver
import app.actionmode.HandlerHolder
import app.adcache.AdCache
import app.adcache.AdLoadRequest
import app.ads.AdLoadCallback
import app.ads.AdUnit
import app.adunits.LoadedAd
import app.adunits.RewardedAdHolder
import app.alignment.AlignmentMath
import app.analytics.AnalyticsTracker
import app.anim.AnimationStates
import app.anim.DecaySpec
import app.checkout3.LoggerAdapter
import app.constraintchecks.ConstraintCheck
import app.constraintchecks.NotRoamingNetworkCheck
import app.constraintchecks.TrackerConstraintCheck
import app.constraintchecks.UnmeteredNetworkCheck
import app.constraints.NetworkStateTracker
import app.constraints.TrackerSet
import app.continuation.BaseContinuation
import app.coroutine2.UseCase
import app.coroutines.CoroutineSingletons
import app.crypto.InstanceFactory
import app.dispatch.BranchSuspendLambda
import app.events.EventChannel
import app.failure.Failures
import app.flow.CollectHelper
import app.flow.InputLockController
import app.geometry.IntBounds
import app.geometry.LayoutDir
import app.geometry.PackedOffset
import app.geometry.TextSize
import app.geometry.UnitType
import app.graphics.ArgumentChecks
import app.graphics.ColorKt
import app.images.ImageResultCallback
import app.launch.Launchers
import app.layout.IndexedContent
import app.lazylist.ItemContent
import app.lazylist.ItemMeasurer
import app.logging.LogSink
import app.measure.MeasuredItem
import app.orders.UpdateOrderContinuation
import result.FailureState
import app.orderstate.SuccessState
import app.popup.PopupPlacement
import app.profile.InstallResultCallback
import app.requests.RequestTarget
import app.scope.ApiScope
import app.scroll.ScrollHandle
import app.shared.ApiClientBuilder
import app.shared.FilterCriteria
import app.shared.WorkItemSpec
import app.signal.Signal
import app.snap.AnimationResult
import app.snap.ApproachAnimation
import app.snap.ApproachContinuation
import app.snap.SnapAnimations
import app.snapshot.SnapshotAccess
import app.state.StateHolder
import app.tasks.ClosedValue
import app.tasks.InitialValue
import app.tasks.PendingValue
import app.tasks.ScheduledValue
import app.tasks.TimedValue
import app.text.TextViewWrapper
import app.textinput.PositionMapping
import app.ui.SeparatorInserter
import app.ui.support.AppHelpers
import app.ui2.SharedHelpers
import app.unsigned.UnsignedLong
import app.utils.ConstraintLogTags
import app.utils.SimpleNameFunction
import app.utils2.CommonUtilsKt
import app.wrapper.ComponentWrapper
import app.webmessage.WebMessageData
import app.webmessage.WebMessageHandler
import com.selbenor.android.sdk.common.api.OrdersApi
import com.selbenor.android.sdk.common.api.models.order.Order
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.result.ApiResult
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import java.lang.reflect.InvocationHandler
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.NoSuchPaddingException
import kotlin.collections.CollectionsKt
import kotlin.collections.z_2
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import kotlin.jvm.functions.Function1

/**
 * Each interface method works only on an instance whose constructor stored the payload type that
 * method casts to; nothing checks this before the cast.
 */
class TaggedHolder : WebMessageListenerBoundaryInterface, AdLoadCallback, androidx.core.view.e_2, InstallResultCallback,
        OnUserEarnedRewardListener, ImageResultCallback, ApproachAnimation, PositionMapping, InstanceFactory, PopupPlacement {
    /**
     * Tag fixed by the constructor; `toString` uses it only to pick the ContentInfo form for kind
     * 4.
     */
    val kind: Int
    /**
     * Mutable and nullable; the (Int, Boolean) constructor leaves it null, so any method that
     * casts it would fail on such an instance.
     */
    var payload: Any? = null

    constructor(trackers: TrackerSet) { kind = 23
        val networkTracker: NetworkStateTracker
        networkTracker = trackers.networkStateTracker
        // Builds the seven-check list read by `checkConstraints`; the network tracker feeds four
        // of those checks.
        payload = z_2.h(arrayOf<ConstraintCheck>(TrackerConstraintCheck(trackers.chargingTracker, 0), TrackerConstraintCheck(trackers.batteryNotLowTracker), TrackerConstraintCheck(trackers.storageNotLowTracker, 4), TrackerConstraintCheck(networkTracker, 2), TrackerConstraintCheck(networkTracker, 3), NotRoamingNetworkCheck(networkTracker), UnmeteredNetworkCheck(networkTracker)))}
    constructor(payload: Any?, kind: Int) { this.kind = kind
        this.payload = payload}
    constructor(ordersApi: OrdersApi) { kind = 13
        payload = ordersApi}
    constructor(i: Int) { kind = i
        // Kind 15 holds a Region and kind 16 a HandlerHolder; every other value gets a
        // CollectHelper created from `InitialValue.instance`, the form `getState` and
        // `publishState` expect.
        payload = when ((i)) {15 -> Region()
            16 -> HandlerHolder(9)
            else -> CollectHelper.create(InitialValue.instance) }}
    constructor(flag: Boolean) { kind = 18
        payload = AtomicBoolean(flag)}
    constructor(view: View) { kind = 5
        // On API 30 and above the view is wrapped in a different holder that also keeps a
        // back-reference to the view.
        payload = if (Build.VERSION.SDK_INT >= 30) { androidx.core.view.b0_2(view, 6).also { it.c = view } }
                        else             { HandlerHolder(view, 6) }}
    constructor(i: Int, flag: Boolean) { kind = i }
    constructor(view: TextView) { kind = 25
        payload = TextViewWrapper(view)}
    constructor(s: String) { kind = 20
        val parcel = Parcel.obtain()
        payload = parcel
        // Flag 0 is Base64.DEFAULT; the decoded bytes are unmarshalled into the parcel and the
        // position is rewound so `readPackedLong` and `readPackedSize` read from the first byte.
        val bs = Base64.decode(s, 0)
        parcel.unmarshall(bs, 0, bs.size)
        parcel.setDataPosition(0)}
    constructor(info: ContentInfo) { kind = 4
        payload = info}

companion object {
/**
 * Reads the current item content inside an entered snapshot, then builds a measured item from the
 * index, the content key, the measurer's constraints and an IndexedContent pairing index and
 * content.
 */
fun computeSnapshot(holder: TaggedHolder, index: Int): MeasuredItem { val measurer = holder.payload as ItemMeasurer
    val frame = SnapshotAccess.current()
    val observer = frame?.readObserver()
    val previous = SnapshotAccess.enter(frame)
    val value: ItemContent = try {
                    (measurer.contentState as StateHolder).getValue() as ItemContent
                } finally {
                    // Runs in `finally` so the previous snapshot and read observer come back even
                    // when `getValue` or the cast throws.
                    SnapshotAccess.restore(frame, previous, observer)
                }
    return measurer.itemFactory.create(index, value.key, measurer.constraints, IndexedContent(index, value))}
}

/**
 * Hand-written suspend state machine: label 0 starts the API call, label 1 resumes with its
 * result, and a Success maps to SuccessState carrying the Order while a Failure maps to
 * FailureState.
 */
fun updateOrder(orderId: String, status: String, continuation: BaseContinuation): Any? { val orderContinuation: UpdateOrderContinuation
    // reuse the caller's continuation when it is already ours
    if (continuation is UpdateOrderContinuation && (continuation.label and Int.MIN_VALUE) != 0) { continuation.label = continuation.label - Int.MIN_VALUE
        orderContinuation = continuation }
    else                                { orderContinuation = UpdateOrderContinuation(this, continuation) }
    var result: Any? = orderContinuation.result
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (orderContinuation.label) {
        0 -> { Failures.throwOnFailure(result)
            val order = UpdateOrder(status)
            val ordersApi = (payload) as OrdersApi
            orderContinuation.label = 1
            // When the API suspends, COROUTINE_SUSPENDED is returned and the later resume
            // re-enters with label 1 and the API result in `result`.
            result = (ordersApi).update(orderId, order, orderContinuation); if (result !== suspended) {}
            else                { return suspended }}
        1 -> Failures.throwOnFailure(result)
        else -> { okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
            return null } }
    val apiResult = (result) as ApiResult
    if (apiResult is ApiResult.Success)      { return SuccessState((apiResult).value as Order) }
    if (apiResult is ApiResult.Failure) { return FailureState() }
    throw NoWhenBranchMatchedException()
    }

/**
 * Shifts a source index past the inserted separators: with firstSeparator 3, lastSeparator 6 and
 * maxLength 8, input 2 gives 2, 4 gives 5, 7 gives 9, and 9 or more is clamped to 10.
 */
override fun toDisplayPosition(i: Int): Int { val inserter = (payload) as SeparatorInserter
    if (i < inserter.firstSeparator) { return i }
    if (i < inserter.lastSeparator)  { return i + 1 }
    var d = inserter.maxLength
    if (i <= d) { return i + 2 }
    d += 2
                return d}

/**
 * The drawable, null or not, is ignored; every result just sends one Signal to the channel.
 */
override fun onImageResult(drawable: Drawable?) { AppHelpers.sendToChannel((payload) as EventChannel, Signal.instance) }

/**
 * Returns true only when no check both applies to the spec and reports its tracker's current state
 * as constrained; an empty check list returns true.
 */
fun checkConstraints(spec: WorkItemSpec): Boolean { val checks = (payload) as List<*>
    val list = ArrayList<Any?>()
    for (item in checks) { val matched = item
        val check = item as ConstraintCheck
        if (check.hasConstraint(spec) && check.isConstrained(check.tracker.currentState())) { list.add(matched) } }
    // Logs the blocking checks by simple class name before reporting them.
    if (!list.isEmpty()) { androidx.work.q_2.d().a(ConstraintLogTags.tag, "Work " + spec.id + " constrained by " + CollectionsKt.I(list, null, null, null, SimpleNameFunction.instance, 31)) }
    return list.isEmpty()}

fun applyTranslation(scaleX: Float, scaleY: Float, pivot: Long) { val transform = (payload as ComponentWrapper).transform()
    val pivotXBits: Int; val pivotX: Float
    // The pivot packs two floats: the x bits sit in the high 32 bits and the y bits in the low 32.
    pivotXBits = (pivot shr 32).toInt()
    pivotX = java.lang.Float.intBitsToFloat(pivotXBits)
    val pivotYBits: Int
    val pivotY: Float
    pivotYBits = (pivot and 0xffffffffL).toInt()
    pivotY = java.lang.Float.intBitsToFloat(pivotYBits)
    // Translating to the pivot, scaling, then translating back keeps the pivot point fixed while
    // everything else scales around it.
    transform.translate(pivotX, pivotY)
    transform.scale(scaleX, scaleY)
    transform.translate(-java.lang.Float.intBitsToFloat(pivotXBits), -java.lang.Float.intBitsToFloat(pivotYBits))}

fun translate(dx: Float, dy: Float) { (payload as ComponentWrapper).transform() .translate(dx, dy) }

/**
 * Starts a decay approach whose target takes its size from the offset and its sign from the
 * velocity: offset -40 with velocity 300 aims at +40.
 */
override fun approach(scroll: ScrollHandle, offset: Float, velocity: Float, onFrame: Function1<*, *>, continuation: ApproachContinuation): Any? { var target: Float
    target = offset
    var speed: Float
    speed = velocity
    val state = AnimationStates.create(28, 0.0f, speed)
    val abs = Math.abs(target)
    target = Math.signum(speed) * abs
    val result = SnapAnimations.animate(scroll, target, offset, state, payload as DecaySpec, onFrame, continuation)
    // The suspension marker is passed through unchanged; otherwise the value is cast to
    // AnimationResult.
    if (result === CoroutineSingletons.COROUTINE_SUSPENDED) { return result }
    return result as AnimationResult}

@Throws(JSONException::class)
override fun onPostMessage(view: WebView, handler: InvocationHandler, uri: Uri, isMainFrame: Boolean, replyHandler: InvocationHandler) {
    val message = CommonUtilsKt.createProxy(WebMessageBoundaryInterface::class.java, handler) as WebMessageBoundaryInterface
    val ports = message.ports
    var portWrappers: Array<ApiClientBuilder?>
    portWrappers = arrayOfNulls<ApiClientBuilder>(ports.size)
    // Wraps each raw port handler in its own proxy so the handler receives port objects in the
    // same order as the message.
    for (i in ports.indices) { val portHandler = ports[i]
        val port = ApiClientBuilder()
        port.boundary = CommonUtilsKt.createProxy(WebMessagePortBoundaryInterface::class.java, portHandler) as WebMessagePortBoundaryInterface
        portWrappers[i] = port }
    val webMessage: WebMessageData?
    if (ErrorHandlerLambda.payloadFeature.isSupported()) { val payloadBoundary = CommonUtilsKt.createProxy(WebMessagePayloadBoundaryInterface::class.java, message.messagePayload) as WebMessagePayloadBoundaryInterface
        val type = payloadBoundary.type
        if (type != 0) { if (type != 1) { webMessage = null }
                                else { webMessage = WebMessageData(payloadBoundary.asArrayBuffer, portWrappers) } }
        else { webMessage = WebMessageData(payloadBoundary.asString, portWrappers) } }
    else { val data = message.data
        webMessage = WebMessageData(data, portWrappers) }
    if (webMessage != null) { val replyProxy: IsomorphicObjectBoundaryInterface = CommonUtilsKt.createProxy(JsReplyProxyBoundaryInterface::class.java, replyHandler) as JsReplyProxyBoundaryInterface
        // `getOrCreatePeer` keeps one ReplyProxy per boundary object, so repeated messages from
        // the same frame share a reply peer.
        val orCreatePeer = replyProxy.getOrCreatePeer(androidx.loader.content.g_2(replyProxy, 1)) as ReplyProxy
        (payload as WebMessageHandler).onPostMessage(view, webMessage, uri, isMainFrame, orCreatePeer) }}

/**
 * Offsets, sizes and the result pack x in the high 32 bits and y in the low 32; x alignment
 * follows the layout direction while y always aligns as if left-to-right.
 */
override fun placePopup(anchor: IntBounds, windowSize: Long, direction: LayoutDir, popupSize: Long): Long { val offset = (payload as () -> PackedOffset)().packedValue
    val x: Long
    val xShifted: Long
    x = AlignmentMath.align(anchor.left + (offset shr 32).toInt(), (popupSize shr 32).toInt(), (windowSize shr 32).toInt(), direction == LayoutDir.Ltr).toLong()
    xShifted = x shl 32
    val y: Long
    val yMasked: Long
    val mask: Long
    val packed: Long
    y = AlignmentMath.align(anchor.top + (offset and 0xffffffffL).toInt(), (popupSize and 0xffffffffL).toInt(), (windowSize and 0xffffffffL).toInt(), true).toLong()
    mask = 0xffffffffL
    yMasked = y and mask
    // Masking y keeps a negative value from filling the high half that holds x.
    packed = xShifted or yMasked
    return packed}

fun getState(): TimedValue { return ((payload) as InputLockController).value as TimedValue }

override fun d(): ContentInfo { return (payload) as ContentInfo }

override fun e(): ClipData { return ((payload) as ContentInfo).getClip() }

/**
 * The feature names this listener tells the WebView bridge it handles.
 */
override fun getSupportedFeatures(): Array<String> { return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER") }

/**
 * Shrinks the drawable area by the four insets and moves the origin to (left, top): a 100×50 size
 * with left 10, right 20, top 5 and bottom 5 becomes 70×40 at offset (10, 5).
 */
fun setBounds(left: Float, top: Float, right: Float, bottom: Float) { val component = (payload) as ComponentWrapper
    val transform = component.transform()
    val packed: Long
    val width: Float
    width = java.lang.Float.intBitsToFloat((component.size() shr 32).toInt()) - (right + left)
    val widthBits: Long
    val height: Float
    height = java.lang.Float.intBitsToFloat((component.size() and 0xffffffffL).toInt()) - (bottom + top)
    widthBits = java.lang.Float.floatToRawIntBits(width).toLong()
    val mask: Long
    val heightBits: Long
    val widthShifted: Long
    mask = 0xffffffffL
    heightBits = mask and java.lang.Float.floatToRawIntBits(height).toLong()
    widthShifted = widthBits shl 32
    packed = widthShifted or heightBits
    // A negative or NaN width or height fails the `>= 0` test and reports the argument error.
    if (!(java.lang.Float.intBitsToFloat((packed shr 32).toInt()) >= 0f) || !(java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) >= 0f)) { ArgumentChecks.fail("Width and height must be greater than or equal to zero") }
    component.setDuration(packed)
    transform.translate(left, top)}

fun applyRotation(pivot: Long, degrees: Float) { val transform = (payload as ComponentWrapper).transform()
    val pivotXBits: Int; val pivotX: Float
    pivotXBits = (pivot shr 32).toInt()
    pivotX = java.lang.Float.intBitsToFloat(pivotXBits)
    val pivotYBits: Int
    val pivotY: Float
    pivotYBits = (pivot and 0xffffffffL).toInt()
    pivotY = java.lang.Float.intBitsToFloat(pivotYBits)
    // Same pivot packing as `applyTranslation`; the rotation runs about the pivot, not the origin.
    transform.translate(pivotX, pivotY)
    transform.rotate(degrees)
    transform.translate(-java.lang.Float.intBitsToFloat(pivotXBits), -java.lang.Float.intBitsToFloat(pivotYBits))}

override fun getSource(): Int { return ((payload) as ContentInfo).getSource() }

fun newPeer(tracker: AnalyticsTracker): LogSink { return LoggerAdapter((payload) as SelbenorInstance) }

override fun onUserEarnedReward(item: RewardItem) { (payload as RewardedAdHolder).listener.onUserEarnedReward() }

/**
 * Stores the loaded ad in the cache under its ad unit id.
 */
override fun onAdLoaded() { val request = payload as AdLoadRequest
                        (request.cache as AdCache).loadedAds.put((request.key as AdUnit).id, request.ad as LoadedAd) }

override fun i(): Int { return ((payload) as ContentInfo).getFlags() }

/**
 * Reads one long and remaps its low six bits: values 0–15 are kept and 16 or more go up by one, so
 * a low field of 20 becomes 21 while the upper bits stay as read.
 */
fun readPackedLong(): Long { val spaceId = ColorKt.defaultSpaceId
    val parcel = payload as Parcel
    val raw = parcel.readLong()
    val lowBits: Long
    val result: Long
    lowBits = 0x3fL and raw
    // low-bit values of 16 and above are bumped by one
    if (lowBits >= 16L) {         result = raw and 0x3fL.inv() or (lowBits + 1L) } else {
         result = raw }
    val companion = UnsignedLong.companion
    return result}

fun launchRequest(target: RequestTarget, value: String) { val criteria = payload as FilterCriteria
    val targetId = target.id
    // Launches the branch lambda in the criteria's scope, carrying the target id and the value.
    Launchers.launch((criteria.scope as ApiScope), null, BranchSuspendLambda(criteria, targetId, value, null, 11), 3)}

override fun onProfileCompressed() { Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED") }

/**
 * Codes 6, 7 and 8 go to the error log with `data` as the throwable, while others go to the debug
 * log; unlisted codes such as 9 log an empty message; every code is then set on the receiver.
 */
override fun onResult(code: Int, data: Any?) { val message = when (code) {
        1 -> "RESULT_INSTALL_SUCCESS"
        2 -> "RESULT_ALREADY_INSTALLED"
        3 -> "RESULT_UNSUPPORTED_ART_VERSION"
        4 -> "RESULT_NOT_WRITABLE"
        5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
        6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
        7 -> "RESULT_IO_EXCEPTION"
        8 -> "RESULT_PARSE_EXCEPTION"
        10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
        11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
        else -> "" }
    if (code != 6 && code != 7 && code != 8) { Log.d("ProfileInstaller", message) }
    else { Log.e("ProfileInstaller", message, data as Throwable?) }
    (payload as ProfileInstallReceiver).setResultCode(code) }

@Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
override fun getInstance(s: String): Any? { return (payload as UseCase).create(s, null) }

/**
 * A marker byte chooses the unit type: 1 and 2 map to their constants and any other byte returns
 * `TextSize.unspecified` without reading the float, so the parcel advances one byte in that case
 * and five otherwise.
 */
fun readPackedSize(): Long { val parcel = payload as Parcel
    var type: Long
    val marker = parcel.readByte().toInt()
    if (marker != 1) { if (marker != 2) { type = 0L }
                    else              { type = 0x200000000L } }
    else                    { type = 0x100000000L }
    if (UnitType.isSame(type, 0L)) { return TextSize.unspecified }
    val value = parcel.readFloat()
    return SharedHelpers.packTextUnit(type, value)}

/**
 * Lock-free publish: a closed or initial value, or a scheduled one older than `newState`, is
 * replaced; a pending value, or a scheduled one at the same or a later time, is kept; any other
 * type throws.
 */
fun publishState(newState: TimedValue) { var current: Any?; var next: TimedValue
    val flow = payload as InputLockController
    do {
        val value = flow.value
        current = value
        next = value as TimedValue
        if (next !is ClosedValue && next != InitialValue.instance) {
            if (next !is ScheduledValue) {
                // `continue` jumps to the `while` test with `next` still equal to `current`, so a
                // successful compareAndSet keeps the value and ends the loop; the loop repeats
                // only when another writer changed it in between.
                if (next is PendingValue) { continue }
                throw NoWhenBranchMatchedException()
            }
            // With a scheduled time of 100, a new state at 90 or 100 is dropped and one at 120
            // replaces it.
            if (newState.time <= next.time) { continue }
        }
        next = newState
    } while (!flow.compareAndSet(current, next))
}

/**
 * Inverse of `toDisplayPosition` with the same bounds: 2 gives 2, 5 gives 4, 9 gives 7, and
 * anything above maxLength + 1 returns maxLength, here 8.
 */
override fun toSourcePosition(i: Int): Int { val inserter = (payload) as SeparatorInserter
    if (i <= inserter.firstSeparator - 1) { return i }
    if (i <= inserter.lastSeparator - 1)  { return i - 1 }
    val d = inserter.maxLength
    if (i <= d + 1) { return i - 2 }
    return d}

override fun toString(): String { when (kind) { 4 -> return "ContentInfoCompat{" + (payload as ContentInfo) + "}"
        else -> return super.toString() } }

}
