/*
 * Runs one of seven suspending jobs chosen by suspendTaskId, with p1 and p2 cast to what that job
 * needs; any other id returns null. The jobs load with failures turned into results, emit a
 * pending flow value, settle an anchored drag, observe a data source, store an auth token in the
 * data store, run a floating action mode, and publish a pending menu. The action mode and menu
 * jobs suspend until a deferred completes and undo their state in finally, so cancellation also
 * cleans up.
 */
package app.tasks

import android.os.Looper
import android.view.ActionMode
import app.actionmode.ViewTaskRunnable
import app.coroutine.AnchorStart
import app.coroutine.AnchoredOffsetState
import app.coroutine.runRestartable
import app.coroutine3.PaylinkLocalDataSource
import app.coroutine3.dataStore
import app.datastore.PreferencesUpdate
import app.dispatch.BranchSuspendLambda
import app.flow2.CollectorCallback
import app.flow2.FlowHelper
import app.payment2.AuthToken
import app.shared.DataSourceHolder
import app.data.orders.ConfigHolder
import app.imagevector.ActionModeCallbackAdapter
import app.imagevector.ActionModeSpec
import app.imagevector.MenuCompletion
import app.imagevector.MenuItemAction
import app.imagevector.ViewTask
import app.mappers.toDto
import app.menu.MenuHost
import app.menu.MenuRequest
import app.menu.PendingMenu
import dto.CreateOrderDto
import dto.CreateOrderItemDto
import dto.CreateRedirectSettingsDto
import dto.CreateUiSettingsDto
import dto.Platform
import dto.RedirectMode2
import dto.ThemeMode
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.order.CreateOrder
import com.selbenor.android.sdk.common.api.models.order.CreateRedirectMode
import com.selbenor.android.sdk.common.api.models.order.CreateUiMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref
import kotlin.math.abs
/**
 * Ids 0 to 6 of the R8-merged SuspendTaskImpl, which belong to the checkout's Compose, menu and
 * data store code; app/tasks/SuspendTask.kt keeps the order calls. Not built yet (see README).
 */
class SuspendTaskImplCompose(
    private val suspendTaskId: Int,
    private val p1: Any?,
    private val p2: Any?
) {

    /**
     * A p1 or p2 of the wrong type for the id fails with ClassCastException at the start of its
     * branch.
     */
    suspend fun run(): Any? {
        return when (suspendTaskId) {

            0 -> {
                p1 as Loader

                // Any throwable from load other than cancellation becomes a Failure carrying the
                // next code from the loader's error code source, so this branch returns instead
                // of throwing.
                val result: LoadResult = try {
                    p1.load(true)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (error: Throwable) {
                    Failure(error, p1.errorCodeSource().nextErrorCode())
                }
                // The load result is paired with true whether it succeeded or became a Failure.
                result to true
            }

            1 -> {

                @Suppress("UNCHECKED_CAST")
                p1 as FlowCollector<Any?>

                @Suppress("UNCHECKED_CAST")
                p2 as Ref.ObjectRef<Any?>

                // The NULL sentinel stands for a pending null value
                val v: Any? = p2.element.takeIf { it !== NULL }

                p1.emit(v)

                // The pending value is cleared only after emit returns, so a throwing emit leaves
                // it in place.
                p2.element = null
                Unit
            }

            2 -> {
                val draggableState = p1 as AnchoredOffsetState

                val settleToDismiss = BranchSuspendLambda(draggableState, p2, null)

                runRestartable(AnchorStart(draggableState, 2), settleToDismiss)

                // The nearest anchor to the settled offset becomes the target only when the offset
                // is within 0.5 of it, e.g. 99.7 against 100; a farther offset leaves the current
                // value unchanged.
                val target = draggableState.anchors()
                    .closestAnchor(draggableState.offsetState.readValue())

                if (target != null) {
                    val position = draggableState.anchors().positionOf(target)
                    if (abs(draggableState.offsetState.readValue() - position) < 0.5f) {
                        draggableState.currentValueState.setValue(target)
                        draggableState.onValueSettled(target)
                    }
                }
                Unit
            }
            3 -> {
                p1 as DataSourceHolder

                val innerTransform = CollectorCallback(p1, 3)

                val safeTransform = BranchSuspendLambda(p2, p1, null, 28)

                FlowHelper.observe(innerTransform, safeTransform)
                Unit
            }
            4 -> {
                val context = (p1 as PaylinkLocalDataSource).context

                val dataStore =
                    context.dataStore

                val authToken = p2

                val token = androidx.lifecycle.r_2(authToken as AuthToken?, null, 15)

                // The token built from p2, which may be null, is written in one data store update,
                // and the branch returns what update returns.
                dataStore.update(PreferencesUpdate(token, null, 1))
            }

            5 -> {
                val currentThread = p1 as ViewTask

                // impl is reset in finally, however the wait ends.
                val impl = currentThread.executor

                val preSyncLooper = currentThread.view

                val completion = MenuCompletion()
                val request = p2 as MenuRequest
                // Both item actions share the request and are told apart by 0 and 1.
                val primaryAction = MenuItemAction(currentThread, request, 0)
                val secondaryAction = MenuItemAction(currentThread, request, 1)
                var spec = ActionModeSpec(completion, primaryAction, secondaryAction, preSyncLooper)
                // An optional specTransform may replace the spec before the mode starts.
                currentThread.specTransform?.invoke(spec)?.let { spec = it }

                // The action mode has to be started on the view's own thread
                if (Looper.myLooper() !== preSyncLooper.handler?.looper) {
                    // Off the view's looper the start is posted instead of run. The runnable is
                    // created for this run and kept in startRunnable.
                    val starter =
                        com.vungle.ads.internal.load.a_2(currentThread, spec, completion, 8)
                                .also { currentThread.startRunnable = it }

                    // After posting, the branch waits for completion the same as on the direct
                    // path.
                    preSyncLooper.post(starter)
                } else {
                    // A null mode means the view did not start one, and the branch returns before
                    // the try, so nothing is awaited and the finally block does not run.
                    val mode = preSyncLooper.startActionMode(
                        ActionModeCallbackAdapter(spec),
                        ActionMode.TYPE_FLOATING
                    ) ?: return Unit
                    currentThread.actionMode = mode
                }

                try {
                    // Suspends until the menu completes; cancellation also reaches the finally
                    // block.
                    completion.deferred.await()
                } finally {
                    impl.reset()
                    // Finishing follows the same thread rule as starting, with one finishRunnable
                    // created and then reused across runs.
                    if (Looper.myLooper() !== preSyncLooper.handler?.looper) {
                        val finisher =
                            currentThread.finishRunnable
                                ?: ViewTaskRunnable(currentThread, 2).also { currentThread.finishRunnable = it }

                        preSyncLooper.post(finisher)
                    } else {
                        currentThread.actionMode?.finish()
                    }

                    // A posted start that has not run yet is removed, so no mode starts after the
                    // wait has ended.
                    currentThread.startRunnable?.let(preSyncLooper::removeCallbacks)

                    currentThread.actionMode = null
                }
                Unit
            }

            6 -> {
                val throwable = p1 as MenuHost

                p2 as PendingMenu

                val state = throwable.activeMenu

                // The pending menu stays in activeMenu only while its deferred is awaited, and
                // activeMenu returns to null when it completes, throws or is cancelled.
                try {
                    state.setValue(p2)
                    p2.deferred.await()
                } finally {
                    state.setValue(null)
                }
                Unit
            }

            else -> null
        }
    }
}
