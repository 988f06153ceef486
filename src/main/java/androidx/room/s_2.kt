/*
 * Wraps one captured value q and a selector p into a no-argument function. invoke branches on p,
 * casts q to the type that branch expects, and then either runs a side effect and returns Unit or
 * builds and returns an object. The branches share no state beyond q and p, so an instance runs
 * the same branch on every call, and a q of the wrong type for its p fails with a
 * ClassCastException. The work ranges from opening a SQLite helper and building a coroutine
 * context to draining invalidation queues and marking slots dirty.
 */
package androidx.room

import app.shared.CompositeAdapter
import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import browser.BrowserViewModel
import checks.Preconditions
import classes.ClassPresence
import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.google.android.exoplayer2.p1_2
import coroutines.BuildersKt
import coroutines.ColumnScope
import coroutines.DisposableHandle
import coroutines.HandlerKey
import coroutines.RootJob
import app.dispatch2.TextInputSession
import errors.ExceptionHandler
import files.FileNames
import app.flow.Flow
import geometry.Rect2
import handler.Processor
import holder.ViewModelHolder
import http.EngineConfig
import input.InputHolder
import input.InputSource
import invalidation.InvalidationKind
import invalidation.InvalidationTracker
import java.io.File
import java.util.Objects
import layout.LayoutHost
import loader.LoaderState
import modifier.Updatable
import node.LookaheadPass
import node.Node
import node.ObservedNode
import pipeline.Pipeline
import platform.ScopeOwner
import platform.StoreOwner
import player.PlayerAdapter
import positioning.PositionDispatcher
import request.Request
import runtime.MutableFlag
import session.Session
import sqlite.DatabaseHolder
import sqlite.HelperConfiguration
import sqlite.OpenHelper
import store.ManagedValuesStore
import tasks.TaskSource
import tasks.TaskWrapper
import tracking.AnalyticsTracker
import ui.SlotState
import ui.StateHolder
import unnamed.ViewTargetFinder
import utils.FlowSlot
import vector.ListWrapper
import vector.RequestList
import viewport.ViewportCallback
import app.wrapper.ComponentWrapper

/**
 * p is fixed at construction; any value outside 0 to 28, negative ones included, falls through to
 * the TaskSource branch.
 */
class s_2(val q: Any?, val p: Int) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // flag and result stay 0 and null unless branch 5 sets result; they serve as the fallback
        // return values of branches 5 and 27.
        var flag = 0
        var result: Any? = null

        when (p) {
            0 -> return (q as t_2).createNewStatement()
            1 -> {
                (q as DisposableHandle).dispose()
                return Unit
            }
            2 -> {
                (q as Updatable).update()
                return Unit
            }
            3 -> {
                val owner = q as Pipeline
                val ownerEngine = owner.engine
                val tracker = owner.tracker
                val trackerConfig = tracker.config
                val scope = owner.scope
                val dispatcher = tracker.dispatcher
                val primary = ownerEngine.primary
                val storeValue = ownerEngine.storeProvider.get()
                return Processor(ownerEngine, owner, trackerConfig, scope, dispatcher, primary, storeValue)
            }
            4 -> {
                val positionDispatcher = q as PositionDispatcher
                // pending is cleared before dispatch runs, so anything dispatch stores there
                // survives this call; the finally block closes the trace section even if dispatch
                // throws.
                positionDispatcher.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    positionDispatcher.dispatch()
                    val unit = Unit
                    return unit
                } finally {
                    Trace.endSection()
                }
            }
            5 -> {
                val file = (q as ViewportCallback).invoke() as File
                // Only an extension of exactly preferences_pb returns the absolute file; any other
                // file goes to okio.a_2.w with the two message parts, and the branch returns null
                // if that call comes back.
                if (FileNames.extension(file) == "preferences_pb") {
                    result = file.absoluteFile
                } else {
                    okio.a_2.w(file, " does not match required extension for Preferences file: preferences_pb", "File extension for file: ")
                }
                return result
            }
            // Returns an array of nulls with one slot per Flow in q, so an empty flow array gives
            // an empty array.
            6 -> return arrayOfNulls<FlowSlot>((q as Array<Flow>).size)
            7 -> {
                val host = q as LayoutHost
                val unit = Unit
                (host.invalidations as MutableFlag).value = unit
                return unit
            }
            8 -> {
                val configuration = q as HelperConfiguration
                val name = configuration.name
                val helper: SQLiteOpenHelper
                // The no-backup location is used only when a name exists and useNoBackupDirectory
                // is set, e.g. name app.db resolves to noBackupFilesDir/app.db, and requireNonNull
                // throws if that directory is null; otherwise the raw name, possibly null, goes to
                // OpenHelper.
                if (name != null && configuration.useNoBackupDirectory) {
                    val context = configuration.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    val file = File(Objects.requireNonNull(noBackupFilesDir), name)
                    val helperContext = configuration.context
                    val absolutePath = file.absolutePath
                    val databaseHolder = DatabaseHolder()
                    val callback = configuration.callback
                    val openFlag = configuration.openFlag
                    helper = OpenHelper(helperContext, absolutePath, databaseHolder, callback, openFlag)
                } else {
                    val context = configuration.context
                    val databaseName = configuration.name
                    val databaseHolder = DatabaseHolder()
                    val callback = configuration.callback
                    val openFlag = configuration.openFlag
                    helper = OpenHelper(context, databaseName, databaseHolder, callback, openFlag)
                }
                // Write-ahead logging is applied after construction on both paths, so either
                // helper follows the configuration flag.
                helper.setWriteAheadLoggingEnabled(configuration.writeAheadLoggingEnabled)
                return helper
            }
            9 -> {
                val systemService = ((q as ComponentWrapper).source as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }
            10 -> {
                val view = (q as TextInputSession).view
                return BaseInputConnection(view, false)
            }
            11 -> return (q as InputHolder).value
            12 -> return (q as InputSource).read()
            13 -> return (q as () -> Any?).invoke()
            14 -> return (((q as LoaderState).currentRequest as MutableFlag).value) as Request
            15 -> {
                val dependency = (q as ComposeViewTargetLocator).a
                return ViewTargetFinder(dependency)
            }
            16 -> {
                val job = RootJob(null)
                val key = HandlerKey.KEY
                // Combines a parentless RootJob, an ExceptionHandler keyed by HandlerKey.KEY, the
                // engine's dispatcher and a ColumnScope named ktor-android-context; with plus, a
                // later element replaces an earlier one that has the same key.
                return kotlin.coroutines.e_2.d(job, ExceptionHandler(key, 0)).plus((q as EngineConfig).dispatcher).plus(ColumnScope("ktor-android-context"))
            }
            17 -> {
                val slotState = q as SlotState
                // The composition is released only while active reads false, and a null
                // composition is skipped.
                if (!((slotState.active as MutableFlag).value as Boolean)) {
                    slotState.composition?.release()
                }
                return Unit
            }
            18 -> {
                val state = (q as StateHolder).state()
                val root = state.root
                val childCount = ((root.children() as ListWrapper).list as RequestList).size
                // Work happens only when the root's current child count differs from the recorded
                // one; this branch never updates state.childCount itself.
                if (state.childCount != childCount) {
                    val slots = state.slots
                    val values = slots.values
                    val metadata = slots.metadata
                    val size = metadata.size
                    // Groups run from 0 to size - 2, so the final metadata word is never scanned,
                    // and an array of one or zero words skips the scan entirely.
                    val lastGroup = size - 2
                    // Marks every occupied slot dirty; a metadata byte below 0x80 is an occupied slot.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            val shifted = word.inv() shl 7
                            // When the masked result equals the mask itself, the whole word is
                            // passed over without checking its bytes.
                            val fullBits = shifted and word and -9187201950435737472L
                            if (fullBits != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup: at
                                // group == lastGroup, inv of 0 is -1, and ushr 31 of that gives 1.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                var index = 0
                                while (index < count) {
                                    val lowByte = word and 255L
                                    if (lowByte < 128) {
                                        // The slot index is group * 8 + byte position, e.g. group
                                        // 2, byte 3 gives 19; word shifts right 8 bits per byte,
                                        // so lowByte walks the bytes from low to high.
                                        val slotIndex = (group shl 3) + index
                                        val slotState = values[slotIndex] as SlotState
                                        slotState.dirty = true
                                    }
                                    word = word shr 8
                                    index++
                                }
                                // A count below 8 only happens on lastGroup, so this ends the scan
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // For a root with a lookahead, invalidation is skipped while its delegate is
                    // already pending; for a root without one, only an inactive root is
                    // invalidated.
                    if (root.lookahead != null) {
                        if (!root.delegate.pending) {
                            Node.invalidateLookahead(root, false, 7)
                        }
                    } else if (!root.isActive()) {
                        Node.invalidate(root, false, 7)
                    }
                }
                return Unit
            }
            19 -> {
                val tracker = q as InvalidationTracker
                val modifierKinds = tracker.pendingModifierKinds
                val elements = tracker.pendingModifiers
                val nodeKinds = tracker.pendingNodeKinds
                // scheduled is cleared before any refresh runs, so it already reads false while
                // observed nodes refresh.
                tracker.scheduled = false
                val set = HashSet<Any?>()
                val pending = tracker.pendingNodes
                val pendingItems = pending.items
                val pendingCount = pending.size
                var pendingIndex = 0
                // pendingNodes and pendingNodeKinds are parallel lists read at the same index; a
                // node whose head holder is detached is skipped but is still dropped by the clears
                // below.
                while (pendingIndex < pendingCount) {
                    val entry = pendingItems[pendingIndex] as Node
                    val kind = nodeKinds.items[pendingIndex] as InvalidationKind
                    val head = entry.nodes.head as ViewModelHolder
                    if (head.attached) {
                        InvalidationTracker.collect(head, kind, set)
                    }
                    pendingIndex++
                }
                pending.clear()
                nodeKinds.clear()
                val elementItems = elements.items
                val elementCount = elements.size
                var i = 0
                // Modifiers pair with modifierKinds by index in the same way, and detached ones
                // are skipped.
                while (i < elementCount) {
                    val element: ViewModelHolder = elementItems[i] as ObservedNode
                    val kind = modifierKinds.items[i] as InvalidationKind
                    if (element.attached) {
                        InvalidationTracker.collect(element, kind, set)
                    }
                    i++
                }
                elements.clear()
                modifierKinds.clear()
                // The HashSet means a node collected from both queues refreshes only once; all
                // four lists are already cleared before any refresh runs.
                for (observed in set as HashSet<ObservedNode>) {
                    observed.refresh()
                }
                return Unit
            }
            20 -> return ClassPresence.check("androidx.fragment.app.FragmentActivity", ((q as CompositeAdapter).primary as AnalyticsTracker).diagnostics())
            21 -> return (q as Session).current
            22 -> {
                val delegate = (q as Node).delegate
                // The measure pass is always flagged for relayout, and the lookahead pass is
                // flagged only when the delegate has one.
                delegate.measurePass.needsRelayout = true
                val lookaheadPass: LookaheadPass? = delegate.lookaheadPass
                if (lookaheadPass != null) {
                    lookaheadPass.needsRelayout = true
                }
                return Unit
            }
            23 -> return q as Rect2
            24 -> {
                BuildersKt.cancel((q as ScopeOwner).scope, null)
                return Unit
            }
            // Does nothing and ignores q.
            25 -> return Unit
            26 -> {
                val valuesStore = (q as StoreOwner).holder.store as ManagedValuesStore
                // A disposed store is left alone; a live store that has already entered reaches
                // Preconditions.fail before enter is called again.
                if (!valuesStore.disposed) {
                    if (valuesStore.entered) {
                        Preconditions.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    valuesStore.enter()
                    // entered is set only after enter returns, so an enter that throws leaves it
                    // false.
                    valuesStore.entered = true
                }
                return Unit
            }
            27 -> {
                val viewModel = q as BrowserViewModel
                val coordinates = BrowserViewModel.coordinatesOf(viewModel)
                // result is still null here, so this returns true only when the coordinates exist
                // and are attached and popupContentSize is set; every other case returns false
                // through flag.
                if ((if (coordinates != null && coordinates.isAttached()) coordinates else result) != null && viewModel.popupContentSize != null) {
                    return true
                }
                return flag != 0
            }
            28 -> {
                val playerSource = q as p1_2
                return PlayerAdapter(playerSource)
            }
            else -> {
                val source = q as TaskSource
                return TaskWrapper(source, 1)
            }
        }
    }
}
