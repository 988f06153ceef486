/*
 * Wraps one untyped object in `value` and tags it with a numeric `kind`, so that a single class
 * can stand in for many unrelated interfaces: menu and popup callbacks, a web view provider
 * factory, fling decay and spring animations, an image memory cache, persisted identity
 * properties, streaming key templates and a rank-ordered list. Each constructor chooses the kind
 * and builds or stores the wrapped object. Each method then casts `value` to the type it needs and
 * delegates to it. A caller must use only the methods that match the object the holder was built
 * with, since any other call fails at its cast. Apart from the constructor switch, `kind` is read
 * here only by toString.
 */
package app.holder

import accessibility.NodeInfo
import accessibility.NodeProviderBridge
import adapters.PredicateHandler
import adcache.AdStore
import adcache.PendingAd
import ads.AdLoadListener
import ads.AdUnit
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.work.impl.WorkDatabase
import animation.AnimationSpec
import animation.AnimationVector
import animation.DecaySpec
import animation.SpringSpec
import animation.VectorAnimation
import app.actionmode.GlobalRegistry
import app.actionmode.ParametersSerialization
import app.actionmode.ParametersSerializer
import app.actionmode.RegistryBuilder
import app.actionmode.ResourceFactory
import app.actionmode.SerializerIndex
import app.compose.transition.FlingCalculator
import app.compose.transition.FlingConstants
import app.compose.transition.FlingSpline
import app.compose.transition.FrictionDefaults
import app.diskcache.BufferedConnection
import app.diskcache.Entry
import app.diskcache.SnapshotCloser
import app.display.FitMode
import app.display.PixelDimension
import app.display.Size
import app.identity.IdentityConfiguration
import app.identity.IdentityValues
import app.ui.delegate.CascadingPopup
import app.ui.delegate.MenuCallback
import app.ui.delegate.MenuDelegate
import app.ui.delegate.MenuEntry
import app.ui.delegate.ShowingMenu
import ui.drawable.DrawableConsumer
import app.ui.menu.ActionMenuItemClickListener
import app.ui.menu.MenuHoverListener
import app.ui.toolbar.ToolbarMenuListener
import app.wrapper.ComponentWrapper
import channel.FileChannelSource
import checks.Errors
import coil.memory.MemoryCache
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import compat.PlatformHelper
import composechecks.ComposeErrors
import datasource.DataSource
import diagnostics.StackTraces
import eventstore.EventDatabase
import factory.ObjectFactory
import failures.Failures
import imageloader.ImageEventListener
import imageloader.ImageLoaderImpl
import imagerequest.ImageRequest
import imagerequest.ImageRequestOptions
import imagerequest.SuccessResult
import imagesupport.LoaderComponent
import imageutil.RequestChecks
import inject.Provider
import keyer.Keyer
import layout.DepthComparators
import layout.LayoutNode
import layout.SortedNodeSet
import logging.Logger
import longlist.LongList
import memorycache.CacheValue
import memorycache.LayeredCache
import nullness.NullChecks
import ordering.RankedEntry
import painter.ImagePainter
import painter.LoadingState
import rewardads.LoadedAd
import rewardads.RewardedAd
import saveable.ManagedValues
import saveable.ManagedValuesStore
import scaling.SizeMultipliers
import snapshots.Snapshots
import state.DerivedState
import support.MenuErrors
import support.PrefetchCompletion
import tinkconvert.CtrHmacConversions
import tinkconvert.GcmHkdfConversions
import tinkerrors.SerializerErrors
import tinkparams.CtrHmacStreamingParameters
import tinkparams.GcmHkdfStreamingParameters
import tinkproto.CtrHmacStreamingKeyFormat
import tinkproto.GcmHkdfStreamingKeyFormat
import tinkproto.KeyTemplate
import units.Constraints
import units.Density
import webkit.BoundaryProxies

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.channels.FileChannel
import java.security.GeneralSecurityException
import java.util.Properties

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/**
 * One instance serves only the interfaces that its wrapped object supports. The rest of the
 * overrides are still present but fail with a cast error, or return their fixed defaults, when the
 * object is of another type.
 */
open class TypedHolder : ObjectFactory,
    MenuHoverListener,
    org.chromium.net.c_2,
    MenuCallback,
    ActionMenuItemClickListener,
    DrawableConsumer,
    FileChannelSource,
    AdLoadListener,
    ManagedValues,
    DecaySpec,
    OnUserEarnedRewardListener,
    VectorAnimation {

    /**
     * Numeric tag set once by every constructor. The fixed values are 1 for identity, 3 for the
     * work database, 19 for the long list, 24 for fling, 26 for the image loader and 29 for
     * springs. Any other value comes from the caller, and toString reads 20 and 21.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because insertSorted creates the list lazily, and because the identity constructor
     * assigns it partway through its setup.
     */
    @JvmField
    var value: Any? = null

    /**
     * Loads the identity properties file from the configured directory, or creates it empty when
     * it is missing or unreadable. It then drops the stored ids whenever a non-empty api_key was
     * persisted, and finally sets api_key to the empty string.
     */
    constructor(identityConfiguration: IdentityConfiguration) {
        kind = 1
        val directory = identityConfiguration.storageDirectory
        NullChecks.checkNotNull(directory)
        val doc = ComponentWrapper(directory, identityConfiguration.fileName, identityConfiguration.logger)
        // Assigned before the load so that the later steps read back the same wrapper through
        // `this.value`.
        this.value = doc
        val second = doc.holder as File
        var loaded = false
        if (second.exists()) {
            try {
                // `use` closes the stream even when load throws, so the delete in the catch block
                // does not run against a stream that is still open.
                FileInputStream(second).use { fileInputStream ->
                    (doc.target as Properties).load(fileInputStream)
                }
                loaded = true
            } catch (exceptionInFile: Throwable) {
                // A file that fails to load is removed and the error is logged with its full stack
                // trace. `loaded` stays false, so an empty file is recreated below.
                second.delete()
                (doc.source as Logger?)?.error(
                    "Failed to load property file with path " + second.absolutePath +
                        ", error stacktrace: " + StackTraces.toText(exceptionInFile)
                )
            }
        }
        if (!loaded) {
            // Makes sure the parent directories and an empty file exist. createNewFile returns
            // false without throwing when the file is already there, for example when the delete
            // above did not succeed.
            second.parentFile.mkdirs()
            second.createNewFile()
        }
        val stored = this.value as ComponentWrapper
        val property = stored.target as Properties
        val property2 = property.getProperty("api_key", null)
        // A persisted non-empty API key means the stored identity is dropped
        if (property2 != null && property2 != "") {
            // The four keys are removed from memory first, and saveProperties then writes the
            // reduced set back to the file.
            val list = listOf("user_id", "device_id", "api_key", "experiment_api_key")
            for (str in list) {
                property.remove(str)
            }
            stored.saveProperties()
        }
        // An empty api_key does not meet the check above. So on a later construction the stored
        // user_id and device_id are kept for as long as api_key stays empty.
        stored.setProperty2("api_key", "")
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Builds a default object for the given kind. Kind 13 leaves `value` null. Kind 21 also starts
     * null, and insertSorted creates the list later. Kind 20 gets a depth-ordered node set for
     * addNode and removeNode. Any unlisted kind gets a PlatformHelper, with 14 on API 28 and above
     * and 15 below.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> value = NodeProviderBridge(this)
            11 -> value = androidx.browser.customtabs.p_2()
            13 -> {}
            20 -> value = SortedNodeSet(DepthComparators.byDepth)
            21 -> value = null
            23 -> {
                val store = ManagedValuesStore()
                value = store
                // A disposed store is left untouched. For a live store that already reports being
                // entered, an illegal-state error is raised instead of entering it a second time.
                if (!store.disposed) {
                    if (store.entered) {
                        ComposeErrors.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }
            else -> value = if (Build.VERSION.SDK_INT >= 28) PlatformHelper(14) else PlatformHelper(15)
        }
    }

    /**
     * Kind 24 wraps a FlingCalculator built from the default friction and the given Density. The
     * fling methods below all read from it.
     */
    constructor(darkMode: Density) {
        kind = 24
        value = FlingCalculator(FrictionDefaults.friction, darkMode)
    }

    constructor(database: WorkDatabase) {
        kind = 3
        value = database
    }

    /**
     * Kind 26 wraps the image loader that readFromCache and buildCacheKey consult.
     */
    constructor(imageLoader: ImageLoaderImpl, component: LoaderComponent?) {
        kind = 26
        value = imageLoader
    }

    /**
     * Kind 19 copies `values` into a new LongList and appends them after the list's current size.
     * A null array gives an empty list with a capacity of 16.
     */
    constructor(values: LongArray?) {
        kind = 19
        val list: LongList
        if (values != null) {
            val copy = values.copyOf(values.size)
            list = LongList(copy.size)
            val start = list.size
            if (start < 0) {
                com.google.firebase.crashlytics.internal.send.a_2.z("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                val needed = copy.size + start
                val content = list.content
                // When storage runs short it grows to the larger of the needed size and 1.5 times
                // the current size. For example, with 4 slots and 7 needed it grows to max(7, 6) =
                // 7.
                if (content.size < needed) {
                    list.content = content.copyOf(Math.max(needed, content.size * 3 / 2))
                }
                val array = list.content
                val end = list.size
                // Existing elements after `start` are shifted right by the number of new values,
                // which opens a gap for them. With a fresh list, start equals end and no shift
                // happens.
                if (start != end) {
                    array.copyInto(array, copy.size + start, start, end)
                }
                copy.copyInto(array, start, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = LongList(16)
        }
        value = list
    }

    /**
     * Kind 29 builds one SpringSpec per vector dimension. All of them share the damping ratio and
     * stiffness, and spec i receives component i of the vector. get(index) returns these specs.
     */
    constructor(dampingRatio: Float, stiffness: Float, vector: AnimationVector) {
        kind = 29
        val count = vector.size()
        value = Array(count) { i -> SpringSpec(dampingRatio, stiffness, vector.get(i)) }
    }

    /**
     * Overridable hook. In this class it performs no action and reports false.
     */
    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * The node must be attached, otherwise an illegal-state error is raised before the set is
     * touched. The result is whatever the sorted set's remove returns.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Errors.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (value as SortedNodeSet).remove(node)
    }

    /**
     * Returns the feature names reported by the wrapped web view provider factory.
     */
    override fun a(): Array<String> = (value as WebViewProviderFactoryBoundaryInterface).supportedFeatures

    /**
     * Forwards the selection through the host toolbar to the window callback, using feature id 0.
     * It returns true only when the toolbar has a click listener and the window callback handles
     * the item. A missing host or listener gives false.
     */
    override fun onMenuItemSelected(menuDelegate: MenuDelegate?, menuItem: MenuItem): Boolean {
        val menuHost = (value as ActionMenuView).A
        if (menuHost != null) {
            val toolbar = (menuHost as TypedHolder).value as Toolbar
            val iterator = toolbar.G.b.iterator()
            if (iterator.hasNext()) {
                throw MenuErrors.providerError(iterator)
            }
            val onMenuItemClickListener = toolbar.I
            if (onMenuItemClickListener != null &&
                (onMenuItemClickListener as ToolbarMenuListener).owner.windowCallback.onMenuItemSelected(0, menuItem)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The same attached-node rule as removeNode applies. Only attached nodes may enter the
     * depth-ordered set.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached()) {
            Errors.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (value as SortedNodeSet).add(node)
    }

    /**
     * The factory returns an untyped object. castTo adapts it to the typed boundary interface, and
     * getStatics and getWebkitToCompatConverter follow the same pattern.
     */
    override fun createWebView(webView: WebView?): WebViewProviderBoundaryInterface =
        BoundaryProxies.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).createWebView(webView),
        ) as WebViewProviderBoundaryInterface

    /**
     * ParcelFileDescriptor.statSize is -1 when the descriptor is not a regular file. In that case
     * the descriptor is closed, the problem is reported and null is returned. Otherwise the
     * auto-close stream owns the descriptor and releases it when the stream is closed.
     */
    @Throws(IOException::class)
    override fun getFileChannel(): FileChannel? {
        val parcelFileDescriptor = value as ParcelFileDescriptor
        if (parcelFileDescriptor.statSize != -1L) {
            return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).channel
        }
        parcelFileDescriptor.close()
        com.google.firebase.crashlytics.internal.send.a_2.i(parcelFileDescriptor, "Not a file: ")
        return null
    }

    /**
     * Converts the elapsed time to milliseconds and takes the fraction of the fling duration that
     * has passed. A zero duration counts as finished, giving 1.0. For example, 100,000,000 ns is
     * 100 ms, which is 0.25 of a 400 ms fling. The offset is the signed total distance times the
     * spline's distance coefficient at that fraction, plus the starting offset.
     */
    override fun computeOffset(initialApexOffset: Float, finalTotalVelocity: Float, nanos: Long): Float {
        val millis = nanos / 1000000L
        val flingInfo = (value as FlingCalculator).flingInfo(finalTotalVelocity)
        val duration = flingInfo.duration
        val finalSplineCurveDistance = if (duration > 0L) millis.toFloat() / duration else 1.0f
        val distance = flingInfo.distance
        return Math.signum(flingInfo.initialVelocity) * distance *
            FlingSpline.flingPosition(finalSplineCurveDistance).distanceCoefficient + initialApexOffset
    }

    /**
     * A null drawable still updates the state, but with a null painter, which clears what the
     * painter was showing.
     */
    override fun setDrawable(drawable: Drawable?) {
        val painter = value as ImagePainter
        painter.updateState(LoadingState(if (drawable != null) painter.toPainter(drawable) else null))
    }

    /**
     * The holder keeps no velocity state, so it always reports zero.
     */
    override fun getCurrentVelocity(): Float = 0.0f

    /**
     * Resolves the application context from the wrapped provider and opens the event database
     * under its fixed name and schema version. Each call builds a new database object.
     */
    override fun get(): Any {
        val applicationContext = (value as Provider).get() as Context
        return EventDatabase(applicationContext, "com.google.android.datatransport.events", EventDatabase.schemaVersion)
    }

    override fun getStatics(): StaticsBoundaryInterface = BoundaryProxies.castTo(
        StaticsBoundaryInterface::class.java,
        (value as WebViewProviderFactoryBoundaryInterface).statics,
    ) as StaticsBoundaryInterface

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface = BoundaryProxies.castTo(
        WebkitToCompatConverterBoundaryInterface::class.java,
        (value as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter,
    ) as WebkitToCompatConverterBoundaryInterface

    /**
     * The duration in milliseconds is exp(deceleration / (decelerationRate - 1)) * 1000. It is
     * truncated to whole milliseconds before being scaled to nanoseconds. For example, if the
     * exponential is 0.4321, this gives 432 ms and then 432,000,000 ns.
     */
    override fun getDurationNanos(initialTotalVelocity: Float): Long =
        (Math.exp((value as FlingCalculator).splineDeceleration(initialTotalVelocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L

    /**
     * Takes no time argument and returns the resting point of the fling. That point is the
     * starting offset plus the signed total distance, exp(rate / (rate - 1) * deceleration) *
     * friction * physicalCoefficient.
     */
    override fun getValueAtTime(initialApexOffset: Float, initialTotalVelocity: Float): Float {
        val calculator = value as FlingCalculator
        val deceleration = calculator.splineDeceleration(initialTotalVelocity)
        val rate = FlingConstants.decelerationRate
        val coefficient = (calculator.friction * calculator.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * coefficient).toFloat()
        return Math.signum(initialTotalVelocity) * distance + initialApexOffset
    }

    /**
     * Uses the same elapsed fraction as computeOffset, with zero duration again counted as
     * finished. The spline's velocity coefficient times the distance divided by the duration in
     * milliseconds gives units per millisecond. Multiplying by 1000 turns that into units per
     * second.
     */
    override fun getVelocityAt(nanos: Long, finalSplineApexVelocity: Float): Float {
        val millis = nanos / 1000000L
        val flingInfo = (value as FlingCalculator).flingInfo(finalSplineApexVelocity)
        val duration = flingInfo.duration
        val finalSplineCurveVelocity =
            FlingSpline.flingPosition(if (duration > 0L) millis.toFloat() / duration else 1.0f).velocityCoefficient
        return Math.signum(flingInfo.initialVelocity) * finalSplineCurveVelocity * flingInfo.distance / duration * 1000.0f
    }

    /**
     * Forwards to the menu view's callback when one is set. With no callback this does nothing.
     */
    override fun dismissMenu(menuDelegate: MenuDelegate?) {
        val callback = (value as ActionMenuView).v
        callback?.dismissMenu(menuDelegate)
    }

    /**
     * Drops any delayed runnable that postMenuItem posted with this menu as its token.
     */
    override fun cancelMenuItem(menuDelegate: MenuDelegate?, menuItem: MenuItem?) {
        (value as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menuDelegate)
    }

    /**
     * Clears every pending hover callback, then finds this menu among the showing menus by
     * identity and returns when it is absent. The menu shown after it, or null, is passed to a
     * runnable that runs 200 ms later. For example, with menus A, B and C showing, hovering in B
     * passes C, and hovering in C passes null.
     */
    override fun postMenuItem(menuDelegate: MenuDelegate?, entry: MenuEntry?) {
        val popup = value as CascadingPopup
        val mHandler = popup.hoverHandler
        mHandler.removeCallbacksAndMessages(null)
        val list = popup.showingMenus
        val size = list.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menuDelegate === (list[index] as ShowingMenu).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val next = if (index < list.size) list[index] as ShowingMenu else null
        // The menu is used as the token, so cancelMenuItem can remove exactly this runnable before
        // it fires.
        mHandler.postAtTime(
            androidx.core.view.c1(3, this, next, entry, menuDelegate, false),
            menuDelegate,
            SystemClock.uptimeMillis() + 200L,
        )
    }

    /**
     * Creates the list on first use. The entry is inserted before the first entry whose rank is
     * strictly greater, so equal ranks keep their arrival order. For example, inserting rank 3
     * into ranks 1, 3, 3, 5 places it at index 3, just before the 5.
     */
    fun insertSorted(node: RankedEntry) {
        if (value == null) {
            value = ArrayList<RankedEntry>()
        }
        val mutableList = value as ArrayList<RankedEntry>
        var i = 0
        while (true) {
            if (i >= mutableList.size) {
                break
            }
            if (mutableList[i].spec.rank > node.spec.rank) {
                mutableList.add(i, node)
                return
            }
            i++
        }
        mutableList.add(node)
    }

    /**
     * Inserts each entry of the other holder one at a time, so the result stays ordered by rank. A
     * holder with a null list adds nothing. Incoming entries are placed after existing entries of
     * equal rank.
     */
    fun addAllSorted(typeHolder: TypedHolder) {
        if (typeHolder.value != null) {
            if (value == null) {
                value = ArrayList<RankedEntry>((typeHolder.value as ArrayList<*>).size)
            }
            for (entry in typeHolder.value as ArrayList<RankedEntry>) {
                insertSorted(entry)
            }
        }
    }

    /**
     * Records the loaded ad in the store's map, keyed by the ad unit's id.
     */
    override fun onAdLoaded() {
        val pendingAd = value as PendingAd
        (pendingAd.store as AdStore).loadedAds.put((pendingAd.adUnit as AdUnit).id, pendingAd.ad as LoadedAd)
    }

    /**
     * The reward item is ignored. Only the fact that a reward was earned reaches the listener.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (value as RewardedAd).rewardListener.onUserEarnedReward()
    }

    /**
     * Overridable hook that does nothing in this class.
     */
    open fun onCustomAction(amId: Int, item: NodeInfo?, action: String?, extras: Bundle?) {}

    /**
     * Loads the Predicate interface through the wrapped class loader and returns a dynamic proxy
     * that implements it. Calls to the proxy go to a PredicateHandler holding the given function.
     * ClassNotFoundException propagates when the loader cannot find the interface.
     */
    @Throws(ClassNotFoundException::class)
    fun createProxy(
        classReference: kotlin.jvm.internal.i_2,
        predicate: Function1<Any?, Any?>,
    ): Any {
        val handler = PredicateHandler(classReference, predicate, 1)
        val loader = value as ClassLoader
        val clazz = loader.loadClass("java.util.function.Predicate")
        return Proxy.newProxyInstance(loader, arrayOf(clazz), handler)
    }

    @Throws(IOException::class)
    fun getSnapshot(): SnapshotCloser? {
        val editor = value as androidx.room.f_2
        val bufferedConnection = editor.d as BufferedConnection
        // Both steps run while holding the connection's monitor, so nothing else synchronizing on
        // it can run between them. A null lookup returns null rather than a closer.
        val snapshot = synchronized(bufferedConnection) {
            editor.b(true)
            bufferedConnection.get((editor.b as Entry).key)
        }
        if (snapshot != null) {
            return SnapshotCloser(snapshot)
        }
        return null
    }

    open fun getTabAt(i: Int): NodeInfo? = null

    open fun getViewAt(i: Int): NodeInfo? = null

    /**
     * Kind 20 prints the node set. Kind 21 prints one entry per line, each followed by a newline,
     * and gives an empty string before the list exists. Every other kind uses the default Object
     * text.
     */
    override fun toString(): String {
        when (kind) {
            20 -> return (value as SortedNodeSet).toString()
            21 -> {
                if (value == null) {
                    return ""
                }
                val stringBuilder = StringBuilder()
                for (item in value as ArrayList<RankedEntry>) {
                    stringBuilder.append(item.toString())
                    stringBuilder.append('\n')
                }
                return stringBuilder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns a memory-cache entry only when reading is enabled, the key is found, and the bitmap
     * suits the request. The strong cache is checked before the weak one, and anything else gives
     * null.
     */
    fun readFromCache(
        request: ImageRequest,
        cacheKey: MemoryCache.Key,
        size: Size,
        scale: FitMode,
    ): CacheValue? {
        if (request.memoryCachePolicy.readEnabled) {
            val cache = (value as ImageLoaderImpl).memoryCacheLazy.value as LayeredCache?
            val cached = if (cache != null) {
                cache.strongCache.get(cacheKey) ?: cache.weakCache.get(cacheKey)
            } else {
                null
            }
            if (cached != null) {
                val bitmap: Bitmap = cached.bitmap
                val config = bitmap.config
                val hit: Boolean
                // A bitmap without a config is treated as ARGB_8888. A hardware bitmap is rejected
                // when the request disallows hardware bitmaps.
                if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.allowHardware) {
                    hit = false
                } else {
                    val isSampled = (cached.extras["coil#is_sampled"] as? Boolean) ?: false
                    // A request for the original size accepts only a bitmap that was not sampled
                    // down.
                    if (size == Size.original) {
                        hit = !isSampled
                    } else {
                        val transformationSize = cacheKey.extras["coil#transformation_size"]
                        // A key that carries the transformation size matches only when that size
                        // equals the requested size's text.
                        if (transformationSize != null) {
                            hit = transformationSize == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // A dimension that is not in pixels counts as Int.MAX_VALUE, which
                            // means unbounded on that side.
                            val maxValue = if (widthDimension is PixelDimension) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height
                            val maxValue2 = if (heightDimension is PixelDimension) heightDimension.px else Int.MAX_VALUE
                            val scaleFactor = SizeMultipliers.compute(width, height, maxValue, maxValue2, scale)
                            val inexact = RequestChecks.allowsInexactSize(request)
                            // When inexact sizes are allowed, the scale is capped at 1, and a
                            // match needs either scaled side within 1 px of its target. For
                            // example, a scale of 0.5 on a 200 by 100 bitmap against a 100 by 100
                            // target gives |100 - 100| = 0, which matches. In the exact case, each
                            // side must be unbounded or within 1 px.
                            val matched = if (inexact) {
                                val downsample = if (scaleFactor > 1.0) 1.0 else scaleFactor
                                Math.abs(maxValue - width * downsample) <= 1.0 ||
                                    Math.abs(maxValue2 - downsample * height) <= 1.0
                            } else {
                                (maxValue == Int.MIN_VALUE || maxValue == Int.MAX_VALUE || Math.abs(maxValue - width) <= 1) &&
                                    (maxValue2 == Int.MIN_VALUE || maxValue2 == Int.MAX_VALUE || Math.abs(maxValue2 - height) <= 1)
                            }
                            // Without a match, a scale of exactly 1 or inexact permission still
                            // hits. The exception is an upscale (a scale above 1) of a sampled
                            // bitmap.
                            hit = matched || ((scaleFactor == 1.0 || inexact) && !(scaleFactor > 1.0 && isSampled))
                        }
                    }
                }
                if (hit) {
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Looks up the serializer registered for the streaming parameters class in the current global
     * registry. When none is registered it reports the error through SerializerErrors and returns
     * null.
     */
    @Throws(GeneralSecurityException::class)
    fun createKeyset(): KeyTemplate? {
        val parameters = value as GcmHkdfStreamingParameters
        val registry = GlobalRegistry.instance.current.get() as RegistryBuilder
        val index = SerializerIndex(GcmHkdfStreamingParameters::class.java, ParametersSerialization::class.java)
        val serializers = registry.parametersSerializers
        if (serializers.containsKey(index)) {
            // The kind of the registered serializer's function selects the branch. Both branches
            // build the same shape of template: a type URL, a key format holding the key size and
            // the converted parameters serialized as the template value, and a raw output prefix.
            val serialization = when ((serializers.get(index) as ParametersSerializer).function.kind) {
                16 -> {
                    val ctrParameters = value as CtrHmacStreamingParameters
                    val templateBuilder = KeyTemplate.newBuilder()
                    templateBuilder.e()
                    KeyTemplate.setTypeUrl(
                        templateBuilder.b as KeyTemplate,
                        "type.googleapis.com/google.crypto.tink.AesCtrHmacStreamingKey",
                    )
                    val formatBuilder = CtrHmacStreamingKeyFormat.newBuilder()
                    val keySize = ctrParameters.keySizeBytes
                    formatBuilder.e()
                    CtrHmacStreamingKeyFormat.setKeySize(formatBuilder.b as CtrHmacStreamingKeyFormat, keySize)
                    val protoParams = CtrHmacConversions.toProtoParams(ctrParameters)
                    formatBuilder.e()
                    CtrHmacStreamingKeyFormat.setParams(formatBuilder.b as CtrHmacStreamingKeyFormat, protoParams)
                    val serializedFormat = (formatBuilder.a() as CtrHmacStreamingKeyFormat).e()
                    templateBuilder.e()
                    KeyTemplate.setValue(templateBuilder.b as KeyTemplate, serializedFormat)
                    templateBuilder.e()
                    KeyTemplate.setRawOutputPrefix(templateBuilder.b as KeyTemplate)
                    val template = templateBuilder.a() as KeyTemplate
                    ParametersSerialization(template, ResourceFactory.convertPrefix(template.getOutputPrefixType()))
                }
                else -> {
                    val templateBuilder = KeyTemplate.newBuilder()
                    templateBuilder.e()
                    KeyTemplate.setTypeUrl(
                        templateBuilder.b as KeyTemplate,
                        "type.googleapis.com/google.crypto.tink.AesGcmHkdfStreamingKey",
                    )
                    val formatBuilder = GcmHkdfStreamingKeyFormat.newBuilder()
                    val keySize = parameters.keySizeBytes
                    formatBuilder.e()
                    GcmHkdfStreamingKeyFormat.setKeySize(formatBuilder.b as GcmHkdfStreamingKeyFormat, keySize)
                    val protoParams = GcmHkdfConversions.toProtoParams(parameters)
                    formatBuilder.e()
                    GcmHkdfStreamingKeyFormat.setParams(formatBuilder.b as GcmHkdfStreamingKeyFormat, protoParams)
                    val serializedFormat = (formatBuilder.a() as GcmHkdfStreamingKeyFormat).e()
                    templateBuilder.e()
                    KeyTemplate.setValue(templateBuilder.b as KeyTemplate, serializedFormat)
                    templateBuilder.e()
                    KeyTemplate.setRawOutputPrefix(templateBuilder.b as KeyTemplate)
                    val template = templateBuilder.a() as KeyTemplate
                    ParametersSerialization(template, ResourceFactory.convertPrefix(template.getOutputPrefixType()))
                }
            }
            return serialization.keyTemplate as KeyTemplate
        }
        SerializerErrors.fail(index, "No Key Format serializer for ")
        return null
    }

    /**
     * Either id is null when its key is absent, because getProperty falls back to the null
     * default.
     */
    fun getCredentials(): IdentityValues {
        val mutableTuple = value as ComponentWrapper
        val userId = (mutableTuple.target as Properties).getProperty("user_id", null)
        val deviceId = (mutableTuple.target as Properties).getProperty("device_id", null)
        return IdentityValues(userId, deviceId)
    }

    /**
     * An explicit key on the request wins. Otherwise the keyers are tried in order, and the first
     * one whose registered class accepts the data's class and that returns a non-null string
     * supplies the key. If none does, the result is null.
     */
    fun buildCacheKey(
        request: ImageRequest,
        data: Any,
        options: ImageRequestOptions,
        eventScope: ImageEventListener?,
    ): MemoryCache.Key? {
        val memoryCacheKey = request.memoryCacheKey
        val transformations = request.transformations
        if (memoryCacheKey != null) {
            return memoryCacheKey
        }
        val keyers = (value as ImageLoaderImpl).components.keyers
        val size = keyers.size
        var i = 0
        var str: String? = null
        while (i < size) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.first as Keyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                str = keyer.key(data, options)
                if (str != null) {
                    break
                }
            }
            i++
        }
        if (str == null) {
            return null
        }
        val parameterMap = request.parameters.map
        val extras: Map<String, String>
        if (parameterMap.isEmpty()) {
            extras = emptyMap()
        } else {
            extras = LinkedHashMap()
            val iterator = parameterMap.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                Failures.fail()
                return null
            }
        }
        // With no transformations and no parameters, the key is only the keyer's string.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(str)
        }
        val map = LinkedHashMap<String, String>(extras)
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                Failures.fail()
                return null
            }
            map["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCache.Key(str, map)
    }

    /**
     * The autofill visibility call runs only on API 27 and above. On older versions this does
     * nothing.
     */
    fun notifyVisibilityChanged(view: View?, virtualId: Int, visible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, visible)
        }
    }

    /**
     * Reads the layout info without registering snapshot reads, and restores the previous observer
     * state in the finally block even when scheduling throws. Each pair of line index and
     * constraints from the prefetch info for the scroll position is scheduled, and the returned
     * handles are collected. When there is no layout info the result is an empty list.
     */
    fun collectItems(scrollPosition: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val state = value as GridState
        val snapshot = Snapshots.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val previous = Snapshots.enterNonObservable(snapshot)
        try {
            // The cached info is used when the flag is set. Otherwise the value comes from the
            // derived layout state.
            val info = if (state.useCached) state.cachedInfo else (state.infoState as DerivedState).value as LayoutInfo?
            if (info != null) {
                val counter = kotlin.jvm.internal.j0_2(0)
                counter.a = 1
                val prefetchInfo = info.prefetchInfo.invoke(scrollPosition) as List<*>
                val count = prefetchInfo.size
                for (i in 0 until count) {
                    val pair = prefetchInfo[i] as Pair<*, *>
                    val scheduler = state.scheduler
                    val lineIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as Constraints).value
                    result.add(
                        scheduler.schedule(
                            lineIndex,
                            constraints,
                            false,
                            PrefetchCompletion(null, counter, prefetchInfo, scrollPosition, info),
                        )
                    )
                }
            }
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, readObserver)
        }
        return result
    }

    /**
     * An index at or beyond the vector size used in the spring constructor raises
     * ArrayIndexOutOfBoundsException.
     */
    override fun get(index: Int): AnimationSpec = (value as Array<SpringSpec>)[index]

    companion object {
        /**
         * Wraps the cached bitmap in a BitmapDrawable using the request context's resources, and
         * marks the result as coming from the memory cache. A missing disk key gives null and a
         * missing sampled flag gives false. The placeholder flag is false when the chain is null,
         * and otherwise it takes the chain's boolean field.
         */
        @JvmStatic
        fun createSuccessResult(
            chain: androidx.browser.customtabs.p_2?,
            request: ImageRequest,
            cacheKey: MemoryCache.Key,
            cached: CacheValue,
        ): SuccessResult {
            val bitmap = cached.bitmap
            val drawable = BitmapDrawable(request.context.resources, bitmap)
            val extras = cached.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            val isPlaceholderCached = chain != null && chain.a
            return SuccessResult(
                drawable,
                request,
                DataSource.MEMORY_CACHE,
                cacheKey,
                diskCacheKey,
                isSampled,
                isPlaceholderCached,
            )
        }
    }
}
