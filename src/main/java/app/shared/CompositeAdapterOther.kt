/*
 * Holds two untyped slots, primary and secondary, and each constructor fills them with a different
 * pair of collaborators. Over them it implements many unrelated interfaces: bitmap memory caching,
 * lazy-list slot reuse and precomposition, word navigation over text, serializer lookup, analytics
 * plugin chains, pager window insets, font delivery, event upload, transport backend discovery and
 * work dependency queries. Every method casts primary and secondary to the types its matching
 * constructor stored, so an instance only supports the methods that fit how it was built. State
 * kept across calls includes the bitmap LRU, the serializer maps, the slot counts and the backend
 * map that getFactory builds on first use. The companion's dispatchPositionCallbacks stands apart
 * and walks a node tree recursively.
 */
package app.shared

import analytics.AnalyticsClient
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.os.BaseBundle
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.widget.EditText
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.room.RoomSQLiteQuery
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl
import apicontext.ApiContext
import bitmaps.BitmapSizes
import blocks.PhoneNumbersInit
import blocks.ReadStoredBlock
import blocks.ResolveBlock
import capture.CaptureIds
import checkoutapi.ClientConfig
import checkoutapi.EventData
import checkoutapi.EventEnvelope
import checkoutapi.EventRequest
import checkoutapi.HttpClient
import checkoutapi.HttpRequest
import coil.memory.MemoryCache
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.exoplayer2.n1_2
import com.google.android.exoplayer2.video.spherical.c_2
import com.google.android.material.datepicker.e_2
import com.google.common.util.concurrent.l0_2
import datetime.InstantParseResult
import datetime.ParsedInstant
import datetime.Texts
import destinations.DestinationPlugin
import dispatch.WorkDispatcher
import events.AnalyticsEvent
import events.DetailedEvent
import executors.CallbackExecutor
import factories.IndexedFactory
import fontload.FontCallback
import fonts.FontResult
import formats.DateTimeParseError
import jsonformat.JsonCodec
import keymaps.KeyCountMap
import keymaps.LinkedKeySet
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import lazylist.ItemContentFactory
import lookup.EntryLookup
import markers.Marker
import cache.CachedBitmap
import cache.MemoryCacheLru
import cache.MemoryCacheStore
import memory.MemoryCacheValue
import modifiers.ModifierNode
import nodes.DelegatingNode
import nodes.LayoutState
import nodes.NodeUtils
import nodes.PositionObserverNode
import nodes.UiNode
import outcome.FailedOutcome
import outcome.OutcomeErrors
import outcome.StoredValue
import overflow.OverflowCache
import phone.ParseFailure
import phone.PhoneNumbers
import plugins.Plugin
import plugins.PluginMediator
import plugins.PluginType
import requests.SendBlock
import runtime.Failures
import runtime.GroupReader
import search.GroupSearch
import serializers.SerializerCache
import serializers.SerializerCacheEntry
import serializers.TypeKey
import snapshots.Snapshots
import source.RemoteSource
import store.ValueStore
import subcompose.NodeState
import subcompose.PausedSlot
import subcompose.SlotHandle
import subcompose.SlotIdSet
import subcompose.SlotReusePolicy
import subcompose.SubcompositionState
import textinput.InputTextWatcher
import textinput.WatcherEditableFactory
import tracking.EventDetails
import tracking.SessionInfo
import vectors.GrowableArray
import wordnav.WordBoundaries
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The R8-merged app/shared/CompositeAdapter verbatim, for the constructors and members other than the
 * phone number check (the (context, kind) constructor and isValidNumber, built there): insets, word
 * boundaries, caches, serializers, analytics plugins, fonts, work ids and more. Not built (see README).
 */
open class CompositeAdapterOther : OnApplyWindowInsetsListener, WordBoundaries, EntryLookup, SlotReusePolicy,
    SerializerCache, InstantParseResult, Marker, PausedSlot, MemoryCacheStore {

    /**
     * What this holds depends on the constructor, for example the overflow cache, the item content
     * factory, the subcomposition state, the text, or the pager's scratch Rect; it is set once at
     * construction.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    /**
     * Chooses contents by kind: 5 builds the per-PluginType mediator map that applyPlugins reads,
     * 16 two FactoryHolders over IndexedFactory with 6 and 5, 19 a growable node array starting at
     * 16 slots, and any other value two n1_2(0) instances.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> {
                // One mediator for each of the four plugin types, so applyPlugins finds a mediator
                // for any of them.
                primary = mapOf(
                    PluginType.Before to PluginMediator(), PluginType.Enrichment to PluginMediator(),
                    PluginType.Destination to PluginMediator(), PluginType.Utility to PluginMediator()
                )
            }
            16 -> {
                primary = FactoryHolder(IndexedFactory(6))
                secondary = FactoryHolder(IndexedFactory(5))
            }
            19 -> {
                primary = GrowableArray(arrayOfNulls<UiNode>(16))
            }
            else -> {
                primary = n1_2(0)
                secondary = n1_2(0)
            }
        }
    }

    /**
     * Keeps the given config in primary and wraps a fresh ClientConfig carrying only the clientId
     * in an ApiContext. sendEvent reads both and takes the Authorization clientId from the copy
     * inside the context.
     */
    constructor(config: ClientConfig) {
        val clientId = config.clientId
        val copy = ClientConfig(clientId)
        val api = ApiContext(copy)
        primary = config
        secondary = api
    }

    constructor(amplitude: AnalyticsClient) {
        primary = amplitude
        // Deferred so the value is only built when countryCodeFor first reads it; that method uses
        // the value as PhoneNumbers.
        secondary = lazy(androidx.room.s_2(this, 20))
    }

    constructor(database: WorkDatabase_Impl) {
        primary = database
        // Primary holds the database that getDependentWorkIds queries directly.
        secondary = DependencyAdapter(database, 0)
    }

    /**
     * Bitmaps go to an LRU bounded by maxSize, and set() sends bitmaps too large for it to the
     * overflow cache in primary.
     */
    constructor(maxSize: Int, overflow: OverflowCache) {
        primary = overflow
        secondary = MemoryCacheLru(maxSize, this)
    }


    /**
     * The factory supplies content types for slot reuse; the KeyCountMap is scratch space that
     * retainSlots clears and refills on every call.
     */
    constructor(factory: ItemContentFactory) {
        primary = factory
        secondary = KeyCountMap()
    }

    /**
     * Caches the factory's results per class and type argument list; see getSerializer.
     */
    constructor(factory: (KClass<Any>, List<KType>) -> KSerializer<Any?>?) {
        primary = factory
        secondary = ConcurrentHashMap<Class<*>, SerializerCacheEntry>()
    }

    /**
     * Attaches a watcher to the field and installs one process-wide editable factory shared by
     * every instance.
     */
    constructor(editText: EditText) {
        primary = editText
        val watcher = InputTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Checked again inside the lock so that two threads racing here create only one factory;
        // the outer check avoids locking once the factory exists.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Loaded without initializing the class. If the lookup fails, the
                        // exception is swallowed and watcherClass stays as it was, while the
                        // factory is still published.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Runs after the factory is guaranteed to exist, so editables the field creates from now
        // on come from the shared factory.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * The Rect is scratch storage reused by every onApplyWindowInsets call.
     */
    constructor(pager: ViewPager) {
        secondary = pager
        primary = Rect()
    }

    /**
     * Example: with an LRU max of 100 bytes, a 60-byte bitmap goes into the LRU. A 150-byte one is
     * removed from the LRU under the same key and handed to the overflow cache, so no older entry
     * for that key stays in the LRU.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = BitmapSizes.allocationByteCount(bitmap)
        val cache = secondary as MemoryCacheLru
        if (size <= cache.maxSize()) {
            cache.put(key, CachedBitmap(bitmap, extras, size))
            return
        }
        cache.remove(key)
        (primary as OverflowCache).store(key, bitmap, extras, size)
    }

    /**
     * Precomposes the slot's node, if one is found, then returns a handle for the slot id in
     * secondary; with no node the handle is still created.
     */
    override fun apply(): SlotHandle {
        val state = primary as SubcompositionState
        val nodeState = findNodeState()
        if (nodeState != null) {
            state.subcompose(nodeState, false)
        }
        return state.createHandle(secondary)
    }

    /**
     * Walks the slot ids in their linked order and removes every slot beyond the seventh of the
     * same content type, keeping the rest for reuse.
     */
    override fun retainSlots(slotIds: SlotIdSet) {
        val counts = secondary as KeyCountMap
        counts.clear()
        val set = slotIds.ids as LinkedKeySet
        val elements = set.elements
        val links = set.links
        var next: Int
        var index = set.head
        // Int.MAX_VALUE marks the end of the linked order
        while (index != Int.MAX_VALUE) {
            // Read before the slot may be removed below, so the walk can still move on afterwards;
            // the next index sits in bits 31 to 61 of the link.
            next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val type = (primary as ItemContentFactory).contentType(slotId)
            // A content type not yet seen in this call starts at 0. Example: with nine slots of
            // type A, the first seven raise A's count to 7, and the eighth and ninth are removed.
            val found = counts.indexOf(type)
            var count: Int
            if (found >= 0) {
                count = counts.values[found]
            } else {
                count = 0
            }
            // at most 7 slots of one content type are kept for reuse
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                counts.putCount(count, type)
            }
            index = next
        }
    }

    /**
     * Steps forward with the helper in secondary, skipping positions that hold whitespace. Returns
     * -1 when the helper gives -1 or an index equal to the text length, where there is no
     * character to test.
     */
    override fun nextWordStart(offset: Int): Int {
        val text = primary as CharSequence
        var index = offset
        do {
            index = (secondary as c_2).y(index)
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Disposes the slot only if its node already has a composition; otherwise the call does
     * nothing.
     */
    override fun cancel() {
        val nodeState = findNodeState()
        if ((if (nodeState != null) nodeState.composition else null) != null) {
            SubcompositionState.disposeSlot(primary as SubcompositionState, secondary)
        }
    }

    /**
     * Two-level cache: the outer map is keyed by Java class and the inner one by the list of type
     * keys, so each stored key keeps a single result.
     */
    override fun getSerializer(kc: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<Any?>?> {
        val entries = secondary as ConcurrentHashMap<Class<*>, SerializerCacheEntry>
        val javaClass = kc.java
        var entry = entries[javaClass]
        if (entry == null) {
            entry = SerializerCacheEntry()
            // putIfAbsent keeps one entry per class when threads race; the thread that loses
            // adopts the winner's entry.
            val existing = entries.putIfAbsent(javaClass, entry)
            if (existing != null) {
                entry = existing
            }
        }
        val keys = types.map { TypeKey(it) }
        val serializers = entry.serializers as ConcurrentHashMap<List<TypeKey>, Result<KSerializer<Any?>?>>
        var cached = serializers[keys]
        if (cached == null) {
            // Failures are stored as Result.failure too, so a factory that threw is not called
            // again for the same key; callers must check the Result.
            val result = try {
                Result.success((primary as (KClass<Any>, List<KType>) -> KSerializer<Any?>?).invoke(kc, types))
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Concurrent callers may both invoke the factory, but only the first stored result is
            // returned to all of them.
            cached = serializers.putIfAbsent(keys, result)
            if (cached == null) {
                cached = result
            }
        }
        return cached
    }

    /**
     * Combines the primary lookup, always called with a null key, with matches for the given key
     * found in the reader's current group, searched from the group to its end.
     */
    override fun findEntries(key: Int?): List<Any?> {
        val list = (primary as EntryLookup).findEntries(null)
        val reader = secondary as GroupReader
        val group = reader.currentGroup
        // A negative current group means there is no group to search, so only the primary results
        // are returned.
        if (group < 0) {
            return list
        }
        val found = GroupSearch.find(reader, key, group, reader.groupEnd(group, reader.groups)) as Collection<Any?>
        return list + found
    }

    /**
     * Resumes paused precomposition of the slot and reports whether it finished; it returns true
     * when there is no node or the work is already complete.
     */
    override fun resume(callback: com.applovin.impl.sdk.ad.f_2): Boolean {
        val nodeState = findNodeState()
        var observer: Function1<Any, Unit>? = null
        val work = if (nodeState != null) nodeState.composition else null
        if (work != null && !work.isComplete()) {
            val state = primary as SubcompositionState
            // The current snapshot and its read observer are captured so that the restore in
            // finally puts them back even if resume throws.
            val snapshot = Snapshots.current()
            if (snapshot != null) {
                observer = snapshot.readObserver()
            }
            val previous = Snapshots.enter(snapshot)
            val completed: Boolean
            try {
                val root = state.root
                // Marks the root as precomposing only for the span of the resume call.
                root.isPrecomposing = true
                completed = work.resume(callback)
                root.isPrecomposing = false
            } finally {
                Snapshots.restore(snapshot, previous, observer)
            }
            return completed
        }
        return true
    }

    /**
     * Backward counterpart of nextWordStart: it skips positions holding whitespace, and -1 from
     * the helper ends the search.
     */
    override fun previousWordStart(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as c_2).H(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index]))
        return index
    }

    /**
     * An end is a position whose preceding character is not whitespace, so index - 1 is tested; -1
     * from the helper ends the search.
     */
    override fun nextWordEnd(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as c_2).y(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Dispatches the insets to every pager child, not only until one consumes them, and reports
     * the smallest inset that any child returned on each side.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val pager: ViewGroup = secondary as ViewPager
        val applied = ViewCompat.onApplyWindowInsets(view, insets)
        // If the pager's own handling consumed the insets, the children are not visited.
        if (applied.isConsumed) {
            return applied
        }
        val rect = primary as Rect
        rect.left = applied.systemWindowInsetLeft
        rect.top = applied.systemWindowInsetTop
        rect.right = applied.systemWindowInsetRight
        rect.bottom = applied.systemWindowInsetBottom
        val childCount = pager.childCount
        for (index in 0 until childCount) {
            val childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(index), applied)
            // Example: with a top inset of 24, one child returning 0 and another returning 24
            // leave rect.top at 0, so the pager reports 0 for the top.
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Levels from 20 through 39, and those below 10, leave the cache untouched. Example: at level
     * 15 a cache of size 80 is trimmed to 40.
     */
    override fun trimMemory(level: Int) {
        val cache = secondary as MemoryCacheLru
        // 40 and above: background trim; 10 until 20: running low
        if (level >= 40) {
            cache.evictAll()
            return
        }
        if (10 <= level && level < 20) {
            cache.trimToSize(cache.size() / 2)
        }
    }

    /**
     * With no node or no composition there is nothing left to do, so the slot counts as complete.
     */
    override fun isComplete(): Boolean {
        val nodeState = findNodeState()
        if (nodeState != null) {
            val work = nodeState.composition
            if (work != null) {
                return work.isComplete()
            }
        }
        return true
    }

    /**
     * Two slots may share a composition only if the factory reports equal content types, the same
     * grouping that retainSlots counts by.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = primary as ItemContentFactory
        return factory.contentType(slotId) == factory.contentType(reusableSlotId)
    }

    override fun previousWordEnd(offset: Int): Int {
        var index = offset
        do {
            index = (secondary as c_2).H(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[index - 1]))
        return index
    }

    /**
     * Reads only the LRU, so bitmaps that set() sent to the overflow cache are not found here.
     */
    override fun get(key: MemoryCache.Key): MemoryCacheValue? {
        val cached = (secondary as MemoryCacheLru).get(key) as CachedBitmap?
        if (cached != null) {
            return MemoryCacheValue(cached.bitmap, cached.extras)
        }
        return null
    }

    /**
     * Looks up the calling code for a region after uppercasing it with the root locale, so "us"
     * and "US" behave alike.
     */
    fun countryCodeFor(region: String): Int {
        val value = (secondary as Lazy<*>).value as PhoneNumbers
        val upper = region.uppercase(Locale.ROOT)
        // An unknown region only logs a warning and falls through to 0.
        if (!value.supportedRegions.contains(upper)) {
            PhoneNumbers.logger.log(Level.WARNING, "Invalid or missing region code ($upper) provided.")
        } else {
            val metadata = value.metadataFor(upper)
            if (metadata != null) {
                return metadata.countryCode
            }
            // Reached for a supported region that has no metadata; if raise returns, the method
            // also ends with 0.
            Failures.raise("Invalid region code: $upper")
        }
        return 0
    }

    /**
     * Reads the stored value on the store's dispatcher first and only then resolves it on the
     * source's dispatcher. A missing value short-circuits to a failed outcome without contacting
     * the source.
     */
    suspend fun resolveStoredValue(): Any? {
        val store = secondary as ValueStore
        val stored = withContext(store.dispatcher as WorkDispatcher, ReadStoredBlock(store, null, 1)) as StoredValue?
        if (stored == null) {
            return FailedOutcome(OutcomeErrors.missing)
        }
        val source = primary as RemoteSource
        val value = stored.value
        return withContext(source.dispatcher as WorkDispatcher, ResolveBlock(source, value, null, 2))
    }


    /**
     * Runs an event through the mediator registered for the type. A null event is returned as is,
     * and a type with no mediator yields null.
     */
    fun applyPlugins(type: PluginType, event: AnalyticsEvent?): AnalyticsEvent? {
        val mediator = (primary as Map<*, *>)[type] as PluginMediator?
        var current = event
        if (current != null) {
            if (mediator != null) {
                // The copy-on-write list is iterated over a snapshot, so plugins added or removed
                // during the loop do not affect this pass.
                for (plugin in mediator.plugins as CopyOnWriteArrayList<Plugin>) {
                    // Once a plugin returns null, the remaining plugins are skipped and null is
                    // returned.
                    if (current != null) {
                        // A destination plugin never changes current. It sends the event through
                        // its own timeline's Before and Enrichment stages and processes the
                        // result; a disabled destination is skipped.
                        if (plugin is DestinationPlugin) {
                            try {
                                val timeline = plugin.timeline
                                if (!plugin.enabled) {
                                    continue
                                }
                                val before = timeline.applyPlugins(PluginType.Before, current)
                                val enriched = timeline.applyPlugins(PluginType.Enrichment, before)
                                if (enriched != null) {
                                    if (enriched is DetailedEvent) {
                                        plugin.process(enriched)
                                        continue
                                    }
                                    plugin.process(enriched)
                                }
                                continue
                            } catch (e: Exception) {
                                e.printStackTrace()
                                continue
                            }
                        }
                        if (plugin is DestinationPlugin) {
                            current = null
                            continue
                        }
                        // Other plugins replace the event with whatever they return.
                        current = plugin.execute(current)
                    }
                }
                return current
            }
            return null
        }
        return current
    }

    /**
     * Always throws. The message joins the reason in primary with the input text from secondary,
     * passed through Texts.truncate with a limit of 64.
     */
    override fun toInstant(): ParsedInstant {
        throw DateTimeParseError(
            (primary as String) + " when parsing an Instant from \"" + Texts.truncate(64, secondary as String) + "\""
        )
    }

    /**
     * Throws instead of returning null when secondary holds no client.
     */
    fun getAmplitude(): AnalyticsClient {
        val client = secondary as AnalyticsClient?
        if (client == null) {
            throw UninitializedPropertyAccessException("lateinit property amplitude has not been initialized")
        }
        return client
    }

    /**
     * Finds the node precomposed for the slot id in secondary, then that node's state; returns
     * null when either lookup misses.
     */
    fun findNodeState(): NodeState? {
        val state = primary as SubcompositionState
        val node = state.precomposedNodes.get(secondary) as UiNode?
        if (node != null) {
            return state.nodeStates.get(node) as NodeState?
        }
        return null
    }

    /**
     * ContentCaptureSession exists from API 29, so older versions get null. The new id is derived
     * from the autofill id of the view in secondary.
     */
    fun newAutofillId(id: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return CaptureIds.newAutofillId(primary as ContentCaptureSession, (secondary as View).autofillId, id)
        }
        return null
    }

    /**
     * Status 0 means success and posts the typeface; any other status is posted instead. Both go
     * through the executor, so the callback runs wherever the executor runs it.
     */
    fun deliverFontResult(result: FontResult) {
        val executor = secondary as CallbackExecutor
        val callback = primary as FontCallback
        val status = result.status
        if (status == 0) {
            val typeface: Typeface? = result.typeface
            executor.execute(l0_2(14, callback, typeface))
            return
        }
        executor.execute(e_2(callback, status, 3))
    }

    @Throws(MalformedURLException::class)
    suspend fun sendEvent(details: EventDetails, session: SessionInfo): Any? {
        // The attempt number is sent as a string.
        val data = EventData(
            session.appId, session.appName, (primary as ClientConfig).clientId, session.clientSdkVersion,
            session.clientOs, session.deviceModel, session.environment, details.eventName, details.timestamp,
            session.sessionId, session.deviceManufacturer, details.attempt.toString(), details.orderId
        )
        val envelope = EventEnvelope(data)
        val request = EventRequest(envelope)
        val body = JsonCodec.Default.encode(EventRequest.serializer(), request)
        val api = secondary as ApiContext
        val config = api.config as ClientConfig
        val url = URL("https://api-m.paypal.com/v1/tracking/events")
        val headers = mutableMapOf("Accept-Encoding" to "gzip", "Accept-Language" to (api.language as String))
        // HTTP Basic credentials, with the client id as user name and an empty password; NO_WRAP
        // keeps a line break out of the header value.
        val bytes = (config.clientId + ":").toByteArray(Charsets.UTF_8)
        val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
        headers["Authorization"] = "Basic $encoded"
        headers["Content-Type"] = "application/json"
        val httpRequest = HttpRequest(url, body, headers)
        val client = api.http as HttpClient
        return withContext(client.dispatcher, SendBlock(httpRequest, client, null, 1))
    }

    /**
     * The backend map is built from the discovery service's metadata on the first call and kept in
     * secondary; later calls only look up the name.
     */
    fun getFactory(name: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            val bundle: BaseBundle? = try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), PackageManager.GET_META_DATA
                    )
                    if (serviceInfo != null) {
                        serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                null
            }
            val map: Map<*, *>
            // When metadata cannot be read, an empty map is stored, so later calls also return
            // null without retrying.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                map = Collections.EMPTY_MAP
            } else {
                val backends = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Example: a key "backend:a.B" with value "x, y," maps x and y to "a.B".
                    // substring(8) drops the 8-character "backend:" prefix, and blank parts are
                    // skipped. A name listed under two keys keeps whichever key was visited last.
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim()
                            if (trimmed.isNotEmpty()) {
                                backends[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                map = backends
            }
            secondary = map
        }
        val className = (secondary as Map<*, *>)[name] as String?
        if (className == null) {
            return null
        }
        try {
            // The class must extend CctBackendFactory and have a no-argument constructor; the
            // reflection failures caught below are logged and give null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    /**
     * Lists the ids of work that depends on the given prerequisite, binding SQL NULL when id is
     * null.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val database = primary as WorkDatabase_Impl
        val query = RoomSQLiteQuery.b(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        // Room's transaction check, run before the blocking query.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        try {
            // Presized to the row count; null column values are kept as null entries.
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            // The cursor is closed and the pooled query released even if reading throws.
            cursor.close()
            query.release()
        }
    }

    companion object {

        @JvmStatic
        fun dispatchPositionCallbacks(node: UiNode) {
            if (node.positionObserverCount > 0) {
                val state = node.layoutDelegate.layoutState
                var index = 0
                // Callbacks fire only for a node that is idle, has no pending measure or layout,
                // is not deactivated and is placed; its children are still visited otherwise.
                if (state == LayoutState.Idle && !node.isMeasurePending() && !node.isLayoutPending() &&
                    !node.isDeactivated && node.isPlaced()
                ) {
                    var current: ModifierNode? = node.nodes.head as ModifierNode
                    // 0x100 is the kind bit of position-observing modifier nodes
                    if ((current!!.aggregateKinds and 0x100) != 0) {
                        while (current != null) {
                            if ((current.kinds and 0x100) != 0) {
                                var delegate: ModifierNode? = current
                                var stack: GrowableArray<ModifierNode>? = null
                                // Depth-first walk over delegates. A single matching child
                                // continues in place without the stack, while two or more matching
                                // children all go onto the stack and are popped one by one.
                                while (delegate != null) {
                                    if (delegate is PositionObserverNode) {
                                        // 256 is the same 0x100 kind bit.
                                        delegate.onPositioned(NodeUtils.requireCoordinator(delegate, 256))
                                    } else if ((delegate.kinds and 0x100) != 0 && delegate is DelegatingNode) {
                                        var child = delegate.firstDelegate
                                        var count = 0
                                        while (child != null) {
                                            if ((child.kinds and 0x100) != 0) {
                                                if (++count == 1) {
                                                    delegate = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (delegate != null) {
                                                        stack.add(delegate)
                                                        delegate = null
                                                    }
                                                    stack.add(child)
                                                }
                                            }
                                            child = child.child
                                        }
                                        if (count == 1) {
                                            // Exactly one matching child became the delegate, so
                                            // the loop continues with it instead of popping.
                                            continue
                                        }
                                    }
                                    delegate = NodeUtils.pop(stack)
                                }
                            }
                            if ((current.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                // The flag is cleared for every visited node, even when its own callbacks were
                // skipped.
                node.needsPositionDispatch = false
                val children = node.children()
                val items = children.content
                val size = children.size
                while (index < size) {
                    // Recurses depth-first into each child in order.
                    dispatchPositionCallbacks(items[index] as UiNode)
                    index++
                }
            }
        }
    }
}
