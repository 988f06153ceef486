/*
 * Bundles many unrelated helpers into one class. Each constructor fills three untyped slots,
 * source, target and value2, and the methods for that role cast them back to the types they
 * expect. The roles include an atomic file writer with ".new" and ".bak" siblings, a properties
 * file, merging stored identify events, emoji sequence segmentation with glyph checks,
 * constraint-layout measuring, window layout fan-out, upload job scheduling, an encrypting store
 * serializer, a recorder that buffers tree edits and replays them on an applier, and
 * styled-attribute lookups. Calling a method that does not match the constructor used fails with
 * an exception on the first slot access. Several roles need a fixed call order, such as
 * openOutputStream before finishWrite or abortWrite, and recording edits before applyChanges.
 */
package app.wrapper

import analytics.AnalyticsRuntime
import analyzer.MeasureData
import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.PersistableBundle
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.a0_2
import androidx.lifecycle.o_2
import androidx.lifecycle.z_2
import bindings.BoundSupplier
import bridge.LayoutInfoSource
import bridge.UploadCoordinator
import changes.ChangeCounter
import changes.ChangeTracker
import checkout.ApiError
import checkout.ApiErrors
import checkout.CheckoutConfig
import checkout.FailedResult
import checkout.HttpTransport
import checkout.QueryResourceLoaded
import checkout.QueryResourceMissing
import checkout.QueryResponse
import checkout.QueryVariables
import checkout.Results
import clock.ClockSource
import collections.IntBuffer
import collections.ObjectBuffer
import collections.ObjectSet
import com.pribezo.shooter.galaxy.attack.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.CalendarItemStyle
import com.google.android.material.datepicker.MaterialCalendar
import core.Coordinator
import core.DataBundle
import core.LazySupplier
import core.OperationResult
import crypto.StreamingCipher
import delegates.DelegateHub
import di.InstanceFactory
import drawing.DrawState
import emoji.GlyphCoverageChecker
import emoji.GlyphInfo
import emoji.GlyphSpan
import emoji.GlyphTreeNode
import emoji.MarkingCallback
import emoji.SequenceMatcher
import emoji.SpanCallback
import events.TrackedEvent
import eventstore.EventDatabaseStore
import fonts.FontLoader
import graphics.DrawCanvas
import graphql.GraphQlFailure
import graphql.GraphQlRequest
import graphql.GraphQlResult
import graphql.GraphQlSuccess
import graphql.JsonConfig
import jsonsupport.JsonFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import locales.LocaleBundle
import locales.LocaleEntry
import logging.Logger
import materialres.Styleable
import measure.ChildMeasurer
import network.TransportException
import org.json.JSONArray
import priority.TransportPriority
import prioritymap.PriorityCodes
import protos.StoredPreferences
import providers.ValueSupplier
import queries.QueryLoader
import resourceutils.ResourceUtils
import resourceutils.TypedArrayUtils
import runtime.ApplyException
import runtime.BaseNodeApplier
import runtime.ChangeSource
import runtime.NodeApplier
import runtime.Preconditions
import runtime.ReusableNode
import runtime.RuntimeErrors
import runtime.ValueState
import scheduling.ConfigValue
import scheduling.SchedulingConfig
import scheduling.SchedulingFlag
import setup.SetupOptions
import snap.OffsetTracker
import snapping.SnapInfoProvider
import state.SupplierSlot
import storage.EventFileStorage
import store.StoreCorruptionException
import store.StoreSerializer
import support.Handle
import support.StateRecord
import tasks.DeferredCall
import tracelog.DebugLog
import tracking.TrackedState
import transport.TransportEngine
import transport.TransportKey
import units.Direction
import units.ScreenDensity
import viewsupport.Attachment
import widgets.LayoutContainer
import widgets.LayoutWidget
import widgetsupport.DrawableRegistry
import widgetsupport.FontCallback
import windowinfo.LayoutState
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.Locale
import java.util.Properties
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.Adler32
import kotlin.concurrent.withLock

class ComponentWrapper : SnapInfoProvider, InstanceFactory, NodeApplier, StoreSerializer<Any?> {

    /**
     * Set by every constructor. In the shown code it is read only by the single-int constructor,
     * to choose which slot to fill, and by get(), where 12 builds a transport engine and any other
     * value builds a scheduling wrapper.
     */
    val kind: Int

    /**
     * What this slot holds depends on the constructor. For example, the File constructor puts the
     * base file here, the recorder constructor puts its op-code buffer here, and the property-file
     * constructor puts its logger here.
     */
    @JvmField
    var source: Any? = null

    /**
     * Second slot; its type is fixed by the constructor. Examples are the ".new" file, the
     * Properties table, the recorded-value buffer and the TypedArray for attribute lookups.
     */
    @JvmField
    var target: Any? = null

    /**
     * Third slot; it is reassigned later by postLifecycleRunnable and getFont, and is left null by
     * constructors that never set it.
     */
    @JvmField
    var value2: Any? = null

    constructor(context: Context) {
        kind = 6
        // The calendar style is resolved through the theme attribute, and resolveOrThrow is given
        // the calendar class name to report when it is missing. Only the item styles at indices 1,
        // 8 and 9 are kept, in value2, source and target.
        val array = context.obtainStyledAttributes(
            ResourceUtils.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar::class.java.canonicalName),
            Styleable.MaterialCalendar
        )
        CalendarItemStyle.create(context, array.getResourceId(3, 0))
        value2 = CalendarItemStyle.create(context, array.getResourceId(1, 0))
        CalendarItemStyle.create(context, array.getResourceId(2, 0))
        CalendarItemStyle.create(context, array.getResourceId(4, 0))
        val colors: ColorStateList = TypedArrayUtils.getColorStateList(context, array, 6)
        source = CalendarItemStyle.create(context, array.getResourceId(8, 0))
        CalendarItemStyle.create(context, array.getResourceId(7, 0))
        target = CalendarItemStyle.create(context, array.getResourceId(9, 0))
        Paint().color = colors.defaultColor
        // The TypedArray is recycled only after every index has been read; reading it after
        // recycle is not allowed by the Android API.
        array.recycle()
    }

    /**
     * Generic slot constructor with a caller-chosen kind. get() uses it with kind 24 to build the
     * scheduling wrapper whose slots schedule() reads as Context, EventDatabaseStore and
     * SchedulingConfig.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        source = first
        target = second
        value2 = third
    }

    /**
     * Property-file role. The Properties table starts empty, and setProperty followed by save
     * writes it to "<name>.properties" under the given directory.
     */
    constructor(directory: File, name: String, logger: Logger?) {
        kind = 21
        source = logger
        target = Properties()
        value2 = File(directory, "$name.properties")
    }

    /**
     * Event-storage role used by mergeIdentifyEvents, removeStoredFiles and removeFile. The
     * runtime supplies the coroutine scope and dispatcher for asynchronous file removal.
     */
    constructor(storage: EventFileStorage, logger: Logger, runtime: AnalyticsRuntime) {
        kind = 10
        source = storage
        target = logger
        value2 = runtime
    }

    constructor(coordinator: Coordinator, handle: Handle) {
        kind = 15
        val dispatcher = Dispatchers.Default
        source = coordinator
        target = handle
        value2 = dispatcher
    }

    constructor(config: CheckoutConfig) {
        kind = 4
        val transport = HttpTransport()
        // The language is taken once, at construction, so later changes to the default locale are
        // not reflected.
        val language = Locale.getDefault().language
        source = config
        target = transport
        value2 = language
    }

    /**
     * GraphQL role used by executeQuery. It keeps the application context, so the wrapper holds no
     * shorter-lived context, together with a request bundle whose JSON headers are fixed here.
     */
    constructor(context: Context, config: CheckoutConfig) {
        kind = 5
        val applicationContext = context.applicationContext
        val transport = HttpTransport()
        val bundle = DataBundle()
        bundle.client = transport
        bundle.json = JsonFactory.create(JsonConfig.configure)
        bundle.target = "https://www.paypal.com/graphql"
        bundle.headers = mapOf(
            "Content-Type" to "application/json",
            "Accept" to "application/json",
            "x-app-name" to "nativecheckout",
            "Origin" to "https://www.paypal.com"
        )
        source = applicationContext
        target = bundle
        value2 = QueryLoader(16)
    }

    constructor(changeSource: ChangeSource) {
        kind = 17
        source = ChangeCounter(0)
        target = SupplierSlot()
        // The deferred call is handed this wrapper while it is still being constructed, so it must
        // not read slots that are assigned later.
        value2 = DeferredCall(11, this, changeSource)
    }

    constructor(owner: a0_2) {
        kind = 1
        source = z_2(owner, true)
        // The main-looper handler is where postLifecycleRunnable posts its runnables.
        target = Handler(Looper.getMainLooper())
    }

    constructor(view: View) {
        kind = 23
        source = view
        // The lazy value uses LazyThreadSafetyMode.NONE, so it has no locking and must only be
        // read from one thread.
        target = lazy(LazyThreadSafetyMode.NONE, androidx.room.s_2(this, 9))
        value2 = Attachment(view)
    }

    /**
     * Atomic-file role. Writes go to "<path>.new", finishWrite renames that file over the base
     * file, abortWrite deletes it, and openOutputStream first moves a leftover "<path>.bak" back
     * onto the base file.
     */
    constructor(baseName: File) {
        kind = 27
        source = baseName
        target = File(baseName.path + ".new")
        value2 = File(baseName.path + ".bak")
    }

    /**
     * Drawing role. The canvas, density, layoutDirection and size properties read and write the
     * params of the DrawState stored in value2.
     */
    constructor(drawState: DrawState) {
        kind = 13
        value2 = drawState
        source = Attachment(this, 21)
    }

    /**
     * Attribute-lookup role, normally created through obtain. recycle() must be called once
     * lookups end, and no getter may be used after that.
     */
    constructor(context: Context, attrs: TypedArray) {
        kind = 28
        source = context
        target = attrs
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 19
        value2 = StateRecord()
        source = context
        target = locationManager
    }

    /**
     * Layout role. source holds the widget list filled by collectMatchConstraintWidgets, target
     * holds the MeasureData reused by measureWidget, and value2 holds the container that
     * solveLinearSystem lays out.
     */
    constructor(layout: LayoutContainer) {
        kind = 3
        source = ArrayList<LayoutWidget>()
        target = MeasureData()
        value2 = layout
    }

    /**
     * The flag is ignored and all three slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Glyph role. target must already hold a bundle whose target is the root GlyphTreeNode,
     * because each codepoint set is segmented during construction. Each pass uses a limit of one
     * segment and the pre-checked flag, so no glyph coverage check runs.
     */
    constructor(bundle: DataBundle, options: SetupOptions, checker: GlyphCoverageChecker, codepointSets: Set<IntArray>) {
        kind = 14
        source = options
        target = bundle
        value2 = checker
        if (!codepointSets.isEmpty()) {
            for (codepoints in codepointSets) {
                val text = String(codepoints, 0, codepoints.size)
                val callback = MarkingCallback(text, 0, false)
                segmentText(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Each TrackedState is linked to an optional parent wrapper, and value2 records the state's
     * initial value so isAllResolved can tell by identity whether the value has changed.
     */
    constructor(state: TrackedState, parent: ComponentWrapper?) {
        kind = 29
        source = state
        target = parent
        value2 = state.initialValue
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 20 fills only source and kind 26 fills only value2. Every other kind shares one
        // empty list between source and target.
        when (kind) {
            20 -> {
                source = ObjectSet()
            }
            26 -> {
                value2 = DelegateHub(26)
            }
            else -> {
                source = Collections.EMPTY_LIST
                target = source
            }
        }
    }

    /**
     * Recorder role. source collects op codes and int operands, target collects object operands,
     * and value2 is the root returned by current. applyChanges replays both buffers.
     */
    constructor(root: Any?) {
        kind = 18
        source = IntBuffer()
        target = ObjectBuffer()
        value2 = root
    }

    /**
     * Window-layout role. The lock guards the WeakHashMap of the last layout sent per activity,
     * and the weak keys let finished activities be collected.
     */
    constructor(layoutInfoSource: LayoutInfoSource) {
        kind = 0
        source = layoutInfoSource
        target = ReentrantLock()
        value2 = WeakHashMap<Activity, LayoutState>()
    }

    companion object {
        @JvmField
        var instance: ComponentWrapper? = null

        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): ComponentWrapper {
            return ComponentWrapper(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /**
         * A directory at the destination is deleted first so that renameTo can replace it.
         * Failures are only logged, so a caller cannot tell from this method whether the replace
         * happened.
         */
        @JvmStatic
        fun replaceFile(source: File, destination: File) {
            if (destination.isDirectory && !destination.delete()) {
                Log.e("AtomicFile", "Failed to delete file which is a directory $destination")
            }
            if (!source.renameTo(destination)) {
                Log.e("AtomicFile", "Failed to rename $source to $destination")
            }
        }

        @JvmStatic
        fun deleteSpanAtCursor(editable: Editable, keyEvent: KeyEvent, includeStart: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val start = Selection.getSelectionStart(editable)
                val end = Selection.getSelectionEnd(editable)
                if (start != -1 && end != -1 && start == end) {
                    val spans = editable.getSpans(start, end, GlyphSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        spans.forEach { span ->
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // For a span covering [5, 9): a caret at 5 matches only when
                            // includeStart is true, a caret at 9 only when it is false, and a
                            // caret at 7 always matches. An empty span can never satisfy the third
                            // test.
                            val condition1 = (includeStart && spanStart == start)
                            val condition2 = (!includeStart && spanEnd == start)
                            val condition3 = (start > spanStart && start < spanEnd)
                            if (condition1 || condition2 || condition3) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Folds the user-property maps of all stored identify events into the first event found and
     * returns it, or returns null when there are no files or no events. Every file read is queued
     * for removal, whether or not it parsed.
     */
    suspend fun mergeIdentifyEvents(): TrackedEvent? {
        try {
            (source as EventFileStorage).rollover()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null) {
                (target as Logger).warn("Event storage file not found: $message")
            }
            return null
        }
        // Files are listed only after rollover succeeds. A FileNotFoundException from rollover
        // ends the merge with null before any file is touched.
        val files = (source as EventFileStorage).readFiles()
        if (files.isEmpty()) {
            return null
        }
        var identify: TrackedEvent? = null
        var userProperties: MutableMap<Any?, Any?>? = null
        // Files are handled in the order readFiles returns them. Later files can overwrite keys
        // that earlier files set, so that order decides which value wins.
        for (file in files) {
            try {
                val content = (source as EventFileStorage).fileStore.readText(file as String)
                // Empty files and files without events are removed and skipped, so they never
                // choose the returned event.
                if (content.isEmpty()) {
                    removeFile(file)
                    continue
                }
                val events = android.support.v4.media.session.b_2.Q(JSONArray(content))
                if (events.isEmpty()) {
                    removeFile(file)
                    continue
                }
                var remaining: List<*> = events
                if (identify == null) {
                    // The first identify event keeps its own "$set" values; later ones are merged into it.
                    val first = events[0] as TrackedEvent
                    identify = first
                    @Suppress("UNCHECKED_CAST")
                    val set = first.eventProperties?.get("\$set")!! as MutableMap<Any?, Any?>
                    // Null-valued entries are dropped, so a null in "$set" never clears a key;
                    // only non-null values are carried.
                    userProperties = set.filterValues { it != null }.toMutableMap()
                    remaining = events.subList(1, events.size)
                }
                // Within one file, later events overwrite earlier ones. For example, events
                // setting plan=a and then plan=b leave plan=b, which is then merged over the seed.
                val merged = LinkedHashMap<Any?, Any?>()
                for (event in remaining) {
                    val properties = (event as TrackedEvent).eventProperties!!
                    @Suppress("UNCHECKED_CAST")
                    val set = properties["\$set"]!! as MutableMap<Any?, Any?>
                    merged.putAll(set.filterValues { it != null }.toMutableMap())
                }
                // userProperties is null only while no identify event has been chosen, and in that
                // case nothing is merged.
                userProperties?.putAll(merged)
                removeFile(file)
            } catch (e: Exception) {
                (target as Logger).warn("Identify Merge error: " + e.message)
                removeFile(file as String)
            }
        }
        // The merged map replaces the chosen event's "$set" entry, so the returned event carries
        // all non-null values seen.
        identify?.eventProperties?.put("\$set", userProperties)
        return identify
    }

    /**
     * Caches in the low two bits of cacheFlags whether the paint can draw the text range: 0 means
     * unknown, 1 means no glyph and 2 means glyph present. The check runs only while the bits are
     * 0, and bit 4 is kept. For example, flags 4 with a glyph present become 6, and the method
     * returns true.
     */
    fun checkGlyphCoverage(text: CharSequence, start: Int, end: Int, representation: GlyphInfo): Boolean {
        if ((representation.cacheFlags and 3) == 0) {
            val checker = value2 as GlyphCoverageChecker
            val table = representation.metadata()
            val offset = table.a(8)
            if (offset != 0) {
                (table.d as ByteBuffer).getShort(offset + table.a)
            }
            // One shared StringBuilder is reused and cleared before each check, so the substring
            // is copied without allocating a new builder each time.
            val builderCache = GlyphCoverageChecker.builderCache
            if (builderCache.get() == null) {
                builderCache.set(StringBuilder())
            }
            val builder = builderCache.get() as StringBuilder
            builder.setLength(0)
            for (i in start until end) {
                builder.append(text[i])
            }
            val hasGlyph = checker.paint.hasGlyph(builder.toString())
            val kept = representation.cacheFlags and 4
            representation.cacheFlags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (representation.cacheFlags and 3) == 2
    }

    /**
     * Returns true as soon as this state's value differs by identity from its initial value. An
     * unchanged state defers to its parent, and an unchanged state with no parent returns false.
     */
    fun isAllResolved(): Boolean {
        if ((source as ValueState).value === value2) {
            val parent = target as ComponentWrapper?
            if (parent == null || !parent.isAllResolved()) {
                return false
            }
        }
        return true
    }

    /**
     * Loads the widget's behaviors and current size into the shared MeasureData, lets the measurer
     * fill in the measured values, and copies them back to the widget. Because the MeasureData
     * object is shared, calls must not overlap. The return value tells whether the measurer asked
     * for a solver pass.
     */
    fun measureWidget(strategy: Int, widget: LayoutWidget, measurer: ChildMeasurer): Boolean {
        val measure = target as MeasureData
        val behaviors = widget.listDimensionBehaviors
        val matchDefaults = widget.matchConstraintDefault
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        // A ratio is only considered on an axis with behavior 3 and a positive dimensionRatio.
        // With match default 4 that axis is switched to behavior 1 before measuring.
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.baselineDistance = measure.measuredBaseline
        widget.hasBaseline = measure.measuredBaseline > 0
        // The strategy is reset to 0 after measuring, so a later measurement does not inherit it.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    fun onWindowLayoutChanged(activity: Activity, layoutInfo: LayoutState) {
        @Suppress("UNCHECKED_CAST")
        val lastInfo = value2 as WeakHashMap<Activity, LayoutState>
        val lock = target as ReentrantLock
        // Only the comparison and update of the per-activity map run under the lock. Listeners are
        // called after it is released, so a listener can call back in without deadlocking on this
        // lock.
        lock.withLock {
            if (layoutInfo == lastInfo[activity]) {
                // Same info as last time. We do not need to send it.
                return
            }
            lastInfo[activity] = layoutInfo
        }
        val registry = (source as LayoutInfoSource).registry as ListenerRegistry
        // Only listeners registered for the same activity are updated and notified.
        for (item in registry.listeners) {
            val listener = item as LayoutListener
            if (listener.activity != activity) {
                continue
            }
            listener.lastInfo = layoutInfo
            listener.consumer.accept(layoutInfo)
        }
    }

    /**
     * Any runnable still held from the previous call is run at once, on the caller's thread,
     * before the new one is created. value2 then tracks the newly posted runnable, which goes to
     * the front of the main-thread queue.
     */
    fun postLifecycleRunnable(lifecycleOwner: o_2) {
        val pending = value2 as androidx.fragment.app.g_2?
        pending?.run()
        val runnable = androidx.fragment.app.g_2(source as z_2, lifecycleOwner)
        value2 = runnable
        (target as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Scans text[start, end) one code point at a time through the glyph tree, reporting each
     * complete sequence range to callback.handle. It stops after maxSegments reports or when
     * handle returns false, and returns callback.getResult(). start must index a character in the
     * text, because the first code point is read before any bounds check.
     */
    fun segmentText(
        text: CharSequence,
        start: Int,
        end: Int,
        maxSegments: Int,
        preCheckedBeforeSegment: Boolean,
        callback: SpanCallback
    ): Any? {
        val matcher = SequenceMatcher((target as DataBundle).target as GlyphTreeNode)
        var i = start
        var cp = Character.codePointAt(text, i)
        var segmentCount = 0
        var canConsume = true
        outer@ while (true) {
            val segmentStart = i
            // Each pass of the outer loop begins a candidate segment at i. The inner loop advances
            // the matcher until the candidate fails, completes or the limits stop it.
            while (i < end && segmentCount < maxSegments && canConsume) {
                val children = matcher.currentNode.children
                val child = if (children == null) null else children.get(cp) as GlyphTreeNode?
                // 1: no sequence, restart after the first code point; 2: keep matching; 3: sequence complete
                val outcome: Int
                // When not already mid-sequence, a code point with no child in the tree means no
                // sequence starts here, and a matching child starts one at depth 1.
                if (matcher.state != 2) {
                    if (child == null) {
                        matcher.reset()
                        outcome = 1
                    } else {
                        matcher.state = 2
                        matcher.currentNode = child
                        matcher.depth = 1
                        outcome = 2
                    }
                } else if (child != null) {
                    matcher.currentNode = child
                    matcher.depth++
                    outcome = 2
                } else if (cp == 0xFE0E) {
                    // U+FE0E, the text presentation selector, abandons the current sequence, so it
                    // is not reported as an emoji.
                    matcher.reset()
                    outcome = 1
                } else if (cp != 0xFE0F) {
                    val current = matcher.currentNode
                    if (current.data != null) {
                        if (matcher.depth == 1) {
                            if (!matcher.isPresentation()) {
                                matcher.reset()
                                outcome = 1
                            } else {
                                matcher.flushNode = matcher.currentNode
                                matcher.reset()
                                outcome = 3
                            }
                        } else {
                            matcher.flushNode = current
                            matcher.reset()
                            outcome = 3
                        }
                    } else {
                        matcher.reset()
                        outcome = 1
                    }
                } else {
                    // U+FE0F, the emoji presentation selector, is consumed without moving in the
                    // tree, so the sequence can continue past it.
                    outcome = 2
                }
                matcher.lastCodepoint = cp
                when (outcome) {
                    1 -> {
                        // On failure the scan restarts one code point after the segment start, not
                        // at i. For example, a failed two-code-point attempt at 0 retries from the
                        // second code point.
                        i = Character.charCount(Character.codePointAt(text, segmentStart)) + segmentStart
                        if (i < end) {
                            cp = Character.codePointAt(text, i)
                        }
                        continue@outer
                    }
                    2 -> {
                        i += Character.charCount(cp)
                        if (i < end) {
                            cp = Character.codePointAt(text, i)
                        }
                    }
                    3 -> {
                        // A finished sequence that the font already draws as one glyph is skipped
                        // without a callback, unless the caller said coverage was already checked.
                        // Skipped sequences do not count toward maxSegments.
                        if (!preCheckedBeforeSegment && checkGlyphCoverage(text, segmentStart, i, matcher.flushNode.data)) {
                            continue@outer
                        }
                        canConsume = callback.handle(text, segmentStart, i, matcher.flushNode.data)
                        segmentCount++
                        continue@outer
                    }
                }
            }
            // A sequence still open when the text ends is reported under the same rules as a
            // completed one, so a trailing emoji is not lost.
            if (matcher.state == 2 && matcher.currentNode.data != null &&
                (matcher.depth > 1 || matcher.isPresentation()) && segmentCount < maxSegments && canConsume &&
                (preCheckedBeforeSegment || !checkGlyphCoverage(text, segmentStart, i, matcher.currentNode.data))
            ) {
                callback.handle(text, segmentStart, i, matcher.currentNode.data)
            }
            return callback.getResult()
        }
    }

    /**
     * Each call rewrites the whole properties file, so setting n keys one at a time means n
     * writes.
     */
    fun setProperty(key: String, value: String) {
        (target as Properties).setProperty(key, value)
        save()
    }

    suspend fun decryptStream(input: InputStream): Any? {
        // use closes the decrypting stream even when reading fails. value2 is the serializer that
        // parses the plaintext, and target is the associated data that must match the data used at
        // write time.
        try {
            return (source as StreamingCipher).newDecryptingStream(target as ByteArray, input).use { stream ->
                (value2 as DelegateHub).readFrom(stream)
            }
        } catch (e: IOException) {
            // Only this exact message becomes a corruption exception; every other IOException is
            // rethrown unchanged.
            throw if (e.message == "No matching key found for the ciphertext in the stream.") {
                StoreCorruptionException(
                    "Can not decrypt DataStore using StreamingAead.\nProbably you have not closed output stream in the `writeTo` method of the serializer or \nif you had used library before make sure you have added fallback to Aead:\nhttps://github.com/example-user/encrypted-datastore#migration",
                    e
                )
            } else {
                e
            }
        }
    }

    fun recycle() {
        (target as TypedArray).recycle()
    }

    /**
     * Removal is launched on the runtime's scope with its storage dispatcher, so this returns
     * before the file is deleted and errors are not reported to the caller.
     */
    fun removeFile(path: String) {
        val runtime = value2 as AnalyticsRuntime
        runtime.scope.launch(runtime.storageDispatcher) {
            (source as EventFileStorage).removeFile(path)
        }
    }

    /**
     * Any Throwable, not just IOException, is caught and logged through the optional logger, so a
     * failed write leaves the in-memory Properties ahead of the file.
     */
    fun save() {
        val file = value2 as File
        try {
            FileOutputStream(file).use { stream ->
                (target as Properties).store(stream, null)
            }
        } catch (e: Throwable) {
            val logger = source as Logger?
            logger?.error(
                "Failed to save property file with path " + file.absolutePath +
                    ", error stacktrace: " + e.stackTraceToString()
            )
        }
    }

    /**
     * Schedules one upload job per transport key through JobScheduler, with a delay, network type
     * and device conditions taken from the priority's scheduling config. The key fields and
     * attempt number are stored in the job extras.
     */
    fun schedule(transportKey: TransportKey, attemptNumber: Int, force: Boolean) {
        val config = value2 as SchedulingConfig
        val context = source as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is an Adler32 checksum of the package name, backend name, 4-byte priority
        // code and extras, truncated to Int. The same key always gives the same id, so scheduling
        // it again replaces the pending job.
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        val backendName = transportKey.backendName
        checksum.update(backendName.toByteArray(Charset.forName("UTF-8")))
        val buffer = ByteBuffer.allocate(4)
        val priority = transportKey.priority
        checksum.update(buffer.putInt(PriorityCodes.toInt(priority)).array())
        val extras = transportKey.extras
        if (extras != null) {
            checksum.update(extras)
        }
        val jobId = checksum.value.toInt()
        // Without force, a pending job with the same id and an attempt number at least as high
        // makes this call a no-op. A lower pending attempt is replaced.
        if (!force) {
            for (jobInfo in jobScheduler.allPendingJobs) {
                val existingAttempt = jobInfo.extras.getInt("attemptNumber")
                if (jobInfo.id == jobId) {
                    if (existingAttempt >= attemptNumber) {
                        DebugLog.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportKey)
                        return
                    }
                    break
                }
            }
        }
        // The backend's next allowed request time comes from the store, and 0 is used when no row
        // exists for this backend and priority.
        val cursor = (target as EventDatabaseStore).getDatabase().rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            arrayOf(backendName, PriorityCodes.toInt(priority).toString())
        )
        val nextCallTime: Long
        try {
            nextCallTime = if (cursor.moveToNext()) {
                cursor.getLong(0)
            } else {
                0L
            }
        } finally {
            cursor.close()
        }
        val builder = JobInfo.Builder(jobId, serviceComponent)
        // The delay is computed by the config from the priority, the backend's next call time and
        // the attempt number.
        builder.setMinimumLatency(config.delayFor(priority, nextCallTime, attemptNumber))
        val flags = (config.configs.get(priority) as ConfigValue).flags
        // In the JobInfo API, network type 2 requires an unmetered network and 1 accepts any
        // connected network.
        if (flags.contains(SchedulingFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(SchedulingFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(SchedulingFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", backendName)
        bundle.putInt("priority", PriorityCodes.toInt(priority))
        if (extras != null) {
            // Extras are Base64-encoded with default flags because PersistableBundle holds
            // strings, not byte arrays.
            bundle.putString("extras", Base64.encodeToString(extras, 0))
        }
        builder.setExtras(bundle)
        val tag = "TRuntime.".plus("JobInfoScheduler")
        // Level 3 is Log.DEBUG, so the message is only formatted when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(
                tag,
                String.format(
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    transportKey, jobId, config.delayFor(priority, nextCallTime, attemptNumber), nextCallTime, attemptNumber
                )
            )
        }
        jobScheduler.schedule(builder.build())
    }

    /**
     * Part of the transport-key builder role, finished by build(). A null name is not stored, so
     * source keeps its previous value.
     */
    fun setBackendName(backendName: String?) {
        if (backendName != null) {
            source = backendName
            return
        }
        com.google.firebase.crashlytics.internal.send.a_2.x("Null backendName")
    }

    /**
     * canvas, density, layoutDirection and size all read and write the same params object of the
     * stored DrawState, so they are shared with every other holder of that DrawState.
     */
    var canvas: DrawCanvas
        get() = (value2 as DrawState).params.canvas
        set(value) {
            (value2 as DrawState).params.canvas = value
        }

    var density: ScreenDensity
        get() = (value2 as DrawState).params.density
        set(value) {
            (value2 as DrawState).params.density = value
        }

    var layoutDirection: Direction
        get() = (value2 as DrawState).params.layoutDirection
        set(value) {
            (value2 as DrawState).params.layoutDirection = value
        }

    var size: Long
        get() = (value2 as DrawState).params.size
        set(value) {
            (value2 as DrawState).params.size = value
        }

    fun solveLinearSystem(layout: LayoutContainer, pass: Int, width: Int, height: Int) {
        val minWidth = layout.minWidth
        val minHeight = layout.minHeight
        // The minimum size is zeroed while the width and height are set, then restored with
        // negative minimums clamped to 0. For example, a minWidth of -5 is restored as 0.
        layout.minWidth = 0
        layout.minHeight = 0
        layout.setWidth(width)
        layout.setHeight(height)
        if (minWidth < 0) {
            layout.minWidth = 0
        } else {
            layout.minWidth = minWidth
        }
        if (minHeight < 0) {
            layout.minHeight = 0
        } else {
            layout.minHeight = minHeight
        }
        // The pass number is stored on the container in value2 before layout() runs, so the layout
        // sees it.
        val container = value2 as LayoutContainer
        container.pass = pass
        container.layout()
    }

    @Throws(IOException::class)
    fun openOutputStream(): FileOutputStream? {
        val newFile = target as File
        val backupFileName = value2 as File
        // A leftover ".bak" file is moved back onto the base file before writing starts, so the
        // base file is restored from it.
        if (backupFileName.exists()) {
            replaceFile(backupFileName, source as File)
        }
        // Writes always go to the ".new" sibling. The caller must pass the stream to finishWrite
        // to commit it or to abortWrite to discard it.
        try {
            return FileOutputStream(newFile)
        } catch (e: FileNotFoundException) {
            // If opening fails, the parent directories are created and one more attempt is made. A
            // second failure is raised as an IOException.
            if (newFile.parentFile!!.mkdirs()) {
                try {
                    return FileOutputStream(newFile)
                } catch (e2: FileNotFoundException) {
                    throw IOException("Failed to create new file $newFile", e2)
                }
            }
            okio.a_2.i(newFile, "Failed to create directory for ")
            return null
        }
    }

    /**
     * Loads the query text, sends it with the key and value as variables, and maps the result to
     * success or a failed ApiError.
     */
    suspend fun executeQuery(key: String, value: String): OperationResult {
        val loaded = (value2 as QueryLoader).loadQuery(source as Context)
        // A missing query resource returns a failure with code 0 before any request is sent.
        val query = when (loaded) {
            is QueryResourceLoaded -> loaded.text
            is QueryResourceMissing -> {
                return FailedResult(ApiError(0, "Failed to load GraphQL query resource"))
            }
        }
        val request = GraphQlRequest(query, QueryVariables(key, value))
        val client = target as DataBundle
        // A TransportException becomes the shared connection error. Any other exception from send
        // becomes a generic error with code 0 and no correlation id.
        val response = runCatching {
            client.send(request, QueryVariables.serializer(), QueryResponse.serializer()) as GraphQlResult
        }.getOrElse { e ->
            val error = if (e is TransportException) {
                ApiErrors.connectionError
            } else {
                ApiError(0, "An unknown error occurred. Contact developer.paypal.com/support.", null)
            }
            GraphQlFailure(error)
        }
        return when (response) {
            is GraphQlSuccess -> {
                val correlationId = response.correlationId
                // A successful transport reply with null data is still a failure, with code 3 and
                // the reply's correlation id attached.
                if (response.body.data as QueryResponse? != null) {
                    Results.success
                } else {
                    FailedResult(
                        ApiError(
                            3,
                            "An error occurred due to missing HTTP response data. Contact developer.paypal.com/support.",
                            correlationId
                        )
                    )
                }
            }
            is GraphQlFailure -> FailedResult(response.error)
        }
    }

    /**
     * Rebuilds the stored list with the children that have behavior 3 on either axis, then marks
     * the container's graph dirty so it is rebuilt.
     */
    fun collectMatchConstraintWidgets(layout: LayoutContainer) {
        @Suppress("UNCHECKED_CAST")
        val widgets = source as ArrayList<LayoutWidget>
        widgets.clear()
        val count = layout.children.size
        for (i in 0 until count) {
            val widget = layout.children[i] as LayoutWidget
            val behaviors = widget.listDimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                widgets.add(widget)
            }
        }
        layout.graph.dirty = true
    }

    /**
     * Needs a backend name and a priority; extras in target may be null. For example, with both
     * missing the text is " backendName priority", and null is returned.
     */
    fun build(): TransportKey? {
        var missing = if (source as String? == null) " backendName" else ""
        if (value2 as TransportPriority? == null) {
            missing = missing + " priority"
        }
        if (missing.isEmpty()) {
            return TransportKey(source as String, target as ByteArray?, value2 as TransportPriority)
        }
        okio.a_2.j("Missing required properties:$missing")
        return null
    }

    /**
     * Returns how far to move from the current offset to reach the chosen snap position. A
     * positive velocity means forward, a zero velocity picks the nearest position, and a fast
     * fling picks the neighbor in its direction.
     */
    override fun snapOffset(velocity: Float): Float {
        val tracker = source as OffsetTracker
        val currentOffset = tracker.currentOffset()
        val positions = tracker.positions()
        @Suppress("UNCHECKED_CAST")
        val distanceThreshold = target as (Float) -> Float
        @Suppress("UNCHECKED_CAST")
        val velocityThreshold = value2 as () -> Float
        if (!currentOffset.isNaN()) {
            val hasVelocity = Math.abs(velocity) > 0.0f
            val forward = hasVelocity && velocity > 0.0f
            val chosen: Any?
            if (!hasVelocity) {
                chosen = positions.nearest(currentOffset)
            } else if (Math.abs(velocity) >= Math.abs(velocityThreshold.invoke())) {
                chosen = positions.neighbor(currentOffset, forward)
            } else {
                // Slow flings choose between the two neighbors. minDistance is the distance
                // function applied to the gap between the two neighbors.
                val backwardItem = positions.neighbor(currentOffset, false)
                val backwardOffset = positions.offsetOf(backwardItem)
                val forwardItem = positions.neighbor(currentOffset, true)
                val forwardOffset = positions.offsetOf(forwardItem)
                val minDistance = Math.abs(distanceThreshold.invoke(Math.abs(backwardOffset - forwardOffset)))
                // The distance is measured from the neighbor being left. For example, with
                // neighbors at 0 and 100, a threshold of 50 and a forward offset of 60, the
                // distance is 60, so the forward item is chosen and 40 is returned.
                val pastThreshold = Math.abs((if (!forward) forwardOffset else backwardOffset) - currentOffset) >= minDistance
                chosen = if (pastThreshold) {
                    if (forward) forwardItem else backwardItem
                } else {
                    if (!forward) forwardItem else backwardItem
                }
            }
            return tracker.positions().offsetOf(chosen) - currentOffset
        }
        // A NaN offset is rejected. The 0 return is only reached if raise returns.
        Preconditions.raise("The offset provided to computeTarget must not be NaN.")
        return 0.0f
    }

    /**
     * Each recorder call appends an op code and its operands in the exact order applyChanges reads
     * them: 3 then from, to and count for a move, and 2 then index and count for a remove.
     */
    override fun move(from: Int, to: Int, count: Int) {
        val ops = source as IntBuffer
        ops.add(3)
        ops.add(from)
        ops.add(to)
        ops.add(count)
    }

    override fun remove(index: Int, count: Int) {
        val ops = source as IntBuffer
        ops.add(2)
        ops.add(index)
        ops.add(count)
    }

    override fun approachOffset(velocity: Float): Float {
        return 0.0f
    }

    /**
     * Op 7 takes two object slots, the block then the value, and applyChanges reads them in that
     * order.
     */
    override fun apply(value: Any?, block: (Any?, Any?) -> Unit) {
        (source as IntBuffer).add(7)
        val values = target as ObjectBuffer
        values.add(block)
        values.add(value)
    }

    override fun insertBottomUp(index: Int, instance: Any?) {
        val ops = source as IntBuffer
        ops.add(6)
        ops.add(index)
        (target as ObjectBuffer).add(instance)
    }

    /**
     * Each call builds a new object. Kind 12 builds a TransportEngine from three suppliers. Every
     * other kind builds a kind-24 wrapper holding the context, event store and scheduling config
     * that schedule() needs.
     */
    override fun get(): Any {
        when (kind) {
            12 -> {
                val clock = ClockSource(0)
                val hub = DelegateHub(29)
                val scheduler = (source as SupplierSlot).get() as WorkScheduler
                val tracker = (target as BoundSupplier).get() as OffsetTracker
                val coordinator = (value2 as LazySupplier).get() as UploadCoordinator
                return TransportEngine(clock, hub, scheduler, tracker, coordinator)
            }
            else -> {
                val context = (source as ValueSupplier).get() as Context
                val store = (target as ValueSupplier).get() as EventDatabaseStore
                val config = (value2 as DelegateHub).get() as SchedulingConfig
                return ComponentWrapper(context, store, config, 24)
            }
        }
    }

    override val defaultValue: Any?
        get() = StoredPreferences.defaultInstance()

    /**
     * For the recorder role this is the root object given to the constructor.
     */
    override val current: Any?
        get() = value2

    /**
     * Uses the same rollover step as mergeIdentifyEvents, but queues every stored file for
     * asynchronous removal without reading it.
     */
    suspend fun removeStoredFiles() {
        try {
            (source as EventFileStorage).rollover()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null) {
                (target as Logger).warn("Event storage file not found: $message")
            }
            return
        }
        val files = (source as EventFileStorage).readFiles()
        if (files.isEmpty()) {
            return
        }
        for (file in files) {
            removeFile(file as String)
        }
    }

    /**
     * Discards a write begun with openOutputStream by syncing, closing and deleting the ".new"
     * file; the base file is left untouched. A null stream does nothing, and sync or close
     * failures are only logged.
     */
    fun abortWrite(stream: FileOutputStream?) {
        val newName = target as File
        if (stream != null) {
            try {
                stream.fd.sync()
            } catch (e: IOException) {
                Log.e("AtomicFile", "Failed to sync file output stream")
            }
            try {
                stream.close()
            } catch (e: IOException) {
                Log.e("AtomicFile", "Failed to close file output stream", e)
            }
            if (!newName.delete()) {
                Log.e("AtomicFile", "Failed to delete new file $newName")
            }
        }
    }

    override fun insertTopDown(index: Int, instance: Any?) {
        val ops = source as IntBuffer
        ops.add(5)
        ops.add(index)
        (target as ObjectBuffer).add(instance)
    }

    override fun down(node: Any?) {
        (source as IntBuffer).add(1)
        (target as ObjectBuffer).add(node)
    }

    /**
     * Op 8 has no operands. During replay it also deactivates a pending reusable node.
     */
    override fun reuse() {
        (source as IntBuffer).add(8)
    }

    /**
     * The stream is synced to disk before the rename, so the base file is only replaced by fully
     * written data. A null stream is ignored.
     */
    fun finishWrite(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        try {
            stream.fd.sync()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }
        replaceFile(target as File, source as File)
    }

    /**
     * A resource id is resolved through ResourceUtils with the stored context. The TypedArray's
     * own lookup is used when the attribute has no resource id or resolution returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val attrs = target as TypedArray
        if (attrs.hasValue(index)) {
            val resourceId = attrs.getResourceId(index, 0)
            if (resourceId != 0) {
                val colors = ResourceUtils.getColorStateList(source as Context, resourceId)
                if (colors != null) {
                    return colors
                }
            }
        }
        return attrs.getColorStateList(index)
    }

    /**
     * Security failures during decryption are reported as store corruption, and the other
     * exceptions from decryptStream pass through.
     */
    override suspend fun readFrom(input: InputStream): Any? {
        try {
            return decryptStream(input)
        } catch (e: GeneralSecurityException) {
            throw StoreCorruptionException("DataStore decryption failed", e)
        }
    }

    /**
     * Op 0 has no operands.
     */
    override fun clear() {
        (source as IntBuffer).add(0)
    }

    /**
     * Caches the LocaleBundle built from LocaleList.getDefault(). It rebuilds only when the list
     * returned is a different instance from the cached one, compared by identity, not by content.
     */
    fun currentLocales(): LocaleBundle {
        val locales = LocaleList.getDefault()
        // Locking on value2 keeps the cached list and the bundle built from it updated together.
        synchronized(value2 as DelegateHub) {
            val cached = target as LocaleBundle?
            if (cached == null || locales !== source as LocaleList?) {
                val size = locales.size()
                val entries = ArrayList<LocaleEntry>(size)
                for (i in 0 until size) {
                    entries.add(LocaleEntry(locales.get(i)))
                }
                val bundle = LocaleBundle(entries)
                source = locales
                target = bundle
                return bundle
            }
            return cached
        }
    }

    fun getDrawable(index: Int): Drawable? {
        val attrs = target as TypedArray
        if (attrs.hasValue(index)) {
            val resourceId = attrs.getResourceId(index, 0)
            if (resourceId != 0) {
                return ResourceUtils.getDrawable(source as Context, resourceId)
            }
        }
        return attrs.getDrawable(index)
    }

    /**
     * Unlike getDrawable, this returns null when the attribute is not a resource reference,
     * instead of falling back to the TypedArray.
     */
    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((target as TypedArray).hasValue(index)) {
            val resourceId = (target as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val registry = DrawableRegistry.get()
                val context = source as Context
                val drawable: Drawable?
                synchronized(registry) {
                    // Drawable loading runs under the registry's lock, so concurrent loads through
                    // the shared manager are serialized.
                    drawable = registry.manager.loadDrawable(context, true, resourceId)
                }
                return drawable
            }
        }
        return null
    }

    override suspend fun writeTo(t: Any?, output: OutputStream) {
        val cipher = source as StreamingCipher
        val associatedData = target as ByteArray
        val encrypted = cipher.encrypter.newEncryptingStream(output, associatedData)
        // use closes the encrypting stream, which finishes the ciphertext. The error message in
        // decryptStream names an unclosed output stream as one cause of unreadable data.
        encrypted.use { stream ->
            (value2 as DelegateHub).writeTo(t, stream)
        }
    }

    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (target as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            // One TypedValue is created on first use and reused by every later call.
            if (value2 as TypedValue? == null) {
                value2 = TypedValue()
            }
            val context = source as Context
            val typedValue = value2 as TypedValue
            // Restricted contexts get null rather than a font.
            if (!context.isRestricted) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * Replays the recorded ops on the applier and clears both buffers if all ops succeed.
     * onEndChanges is called whether or not replay succeeds.
     */
    fun applyChanges(applier: BaseNodeApplier, tracker: ChangeTracker) {
        val ops = source as IntBuffer
        val opCount = ops.size
        val values = target as ObjectBuffer
        val reused = ObjectBuffer()
        try {
            var index = 0
            var valueIndex = 0
            try {
                // Ops and their values are replayed in the order they were recorded.
                while (index < opCount) {
                    // Each op code is followed by its operands in the int buffer, and object
                    // operands are taken in order from the value buffer. For example, [3, 0, 4, 1]
                    // means move(0, 4, 1).
                    when (ops.get(index++)) {
                        0 -> applier.clear()
                        1 -> applier.down(values.get(valueIndex++))
                        2 -> applier.remove(ops.get(index++), ops.get(index++))
                        3 -> applier.move(ops.get(index++), ops.get(index++), ops.get(index++))
                        4 -> applier.up()
                        5 -> applier.insertTopDown(ops.get(index++), values.get(valueIndex++))
                        6 -> applier.insertBottomUp(ops.get(index++), values.get(valueIndex++))
                        7 -> {
                            @Suppress("UNCHECKED_CAST")
                            val block = values.get(valueIndex++) as (Any?, Any?) -> Unit
                            applier.apply(values.get(valueIndex++), block)
                        }
                        8 -> {
                            val current = applier.current
                            if (current is ReusableNode) {
                                // A reusable node still waiting in the tracker is deactivated once
                                // and removed from the pending list; its later reuses skip
                                // deactivation.
                                if (tracker.pending.remove(current)) {
                                    current.deactivate()
                                }
                            }
                            reused.add(current)
                            applier.reuse()
                        }
                    }
                }
                // Every recorded value must have been consumed. A leftover means the op and value
                // buffers were out of step.
                if (valueIndex != values.size) {
                    RuntimeErrors.fail("Applier operation size mismatch")
                }
                values.clear()
                ops.size = 0
            } catch (e: Exception) {
                // The buffers are not cleared on failure. The exception carries them, the nodes
                // reused so far, and index - 1, the last op position read.
                throw ApplyException(values, reused, ops, index - 1, e)
            }
        } finally {
            applier.onEndChanges()
        }
    }
}
