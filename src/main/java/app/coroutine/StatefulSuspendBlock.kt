/*
 * Runs one of ten suspend bodies chosen by blockId, each written as a small label-driven state
 * machine that saves the values it needs across suspension in the capture fields. invoke calls
 * create to get a fresh copy with label 0, then calls invokeSuspend, which dispatches on blockId
 * to a private run method. Each run method checks the incoming result for failure, starts its
 * suspending call after setting label, and returns COROUTINE_SUSPENDED when that call suspends.
 * When it is resumed it checks the result again and finishes. Bodies that hold resources release
 * them on both normal and failing exits.
 */
package app.coroutine

import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import api.ApiFailure
import api.ApiResult
import api.ApiSuccess
import api.OrderRequest
import api.PaymentMethodInfo
import api.PaymentRequest
import blocks.MergedBlock
import callbacks.InputHandler
import collectors.MergedCollector
import com.selbenor.android.sdk.browser.api.models.BrowserParams
import com.selbenor.android.sdk.browser.api.models.LaunchMode
import com.selbenor.android.sdk.common.api.models.order.Order
import composition.CompositionHandle
import composition.CompositionRunner
import composition.Errors
import composition.FrameSource
import composition.MutableValue
import composition.RunnerContext
import composition.RunnerInfo
import composition.RunnerState
import composition.ValueProducer
import dispatch.TaskDispatcher
import editing.EditOptions
import editing.EditSession
import editing.EditValue
import editing.OffsetMap
import failures.UnreachableException
import features.Flags
import flows.ValueCollector
import geometry.Bounds
import images.ImageTask
import imaging.DecodeOptions
import imaging.ImageJob
import interaction.InteractionHolder
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import lambdas.MergedLambda
import mapping.Outcomes
import markers.EndOfChain
import app.payment3.PaymentMethod
import navigation.ActionEvent
import navigation.BrowserEvent
import navigation.DoneEvent
import navigation.ScreenState
import outcomes.ExternalMode
import payment.FailureUpdate
import payment.FlagUpdate
import payment.MergedTaskBlock
import payment.OrderUpdate
import payment.OutcomeUpdate
import payment.PaymentFormState
import payment.PaymentFormViewModel
import payment.ResponseUpdate
import persistent.LinkEntry
import persistent.LinkedSet
import platform.ViewHost
import pointer.InputScope
import relocation.ViewRequester
import requests.OrderCallBlock
import results.ResultChecks
import sizing.SizeSpec
import snapshots.SnapshotGlobals
import tasks.TaskBuilders
import tasks.TaskJob
import tasks.TaskScope
import textfield.FieldMetrics
import textfield.FieldState
import textfield.FieldStates
import textfield.LayoutHolder
import textinput.InputCallbacks
import textinput.InputListener
import textinput.InputSession
import textinput.SessionHolder
import textinput.ViewHandle
import textlayout.TextRanges
import ui.LayoutHandle
import ui.LifecycleBlock
import ui.ObserverCallback

// Several suspend lambdas merged into one class: blockId selects the body,
// capture0..capture4 hold the values that body captured.
class StatefulSuspendBlock : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * State-machine position: 0 means not yet started, 1 means resumed after the first suspension,
     * and 2 is used only by the order-submission body. Any other value reaches the 'resume before
     * invoke' path, which returns null.
     */
    var label = 0
    /**
     * Fixed at construction. The typed constructors hard-code 0, 3 and 9, and the generic ones
     * take the id as an argument. invokeSuspend treats any id outside 0..8 as the input-session
     * body.
     */
    val blockId: Int
    /**
     * capture2..capture4 never change after construction, so each copy made by create sees the
     * same values.
     */
    val capture2: Any?
    val capture3: Any?
    val capture4: Any?
    var capture0: Any? = null
    var capture1: Any? = null

    /**
     * Builds block 3. capture0 and capture1 start null, and create later sets capture0 to the
     * caller's argument.
     */
    constructor(
        runner: CompositionRunner,
        frameSource: FrameSource,
        context: RunnerContext,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        blockId = 3
        capture2 = runner
        capture3 = frameSource
        capture4 = context
    }

    /**
     * Generic constructor that copies all five captures. create uses it for blocks 1, 5, 6, 7 and
     * 8, which ignore the create argument.
     */
    constructor(
        capture0: Any?,
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: Any?,
        completion: Continuation<Any?>?,
        blockId: Int,
    ) : super(2, completion) {
        this.blockId = blockId
        this.capture0 = capture0
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
    }

    /**
     * Generic constructor that leaves capture0 null. Block 4 fills it in through create. Block 2
     * uses it only to store the config string before its second suspension.
     */
    constructor(
        capture1: Any?,
        capture2: Any?,
        capture3: Any?,
        capture4: Any?,
        completion: Continuation<Any?>?,
        blockId: Int,
    ) : super(2, completion) {
        this.blockId = blockId
        this.capture1 = capture1
        this.capture2 = capture2
        this.capture3 = capture3
        this.capture4 = capture4
    }

    /**
     * Builds block 0. capture0 is filled in afterwards by create with the task scope passed to
     * invoke.
     */
    constructor(
        inputScope: InputScope,
        handler: InputHandler,
        callback: Function1<Any?, Any?>,
        state: InputState,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        blockId = 0
        capture1 = inputScope
        capture2 = handler
        capture3 = callback
        capture4 = state
    }

    /**
     * Builds block 9. The holder goes into capture2 and the callback into capture3, which is not
     * the parameter order. create and runInputSession read them back from those same slots.
     */
    constructor(
        host: ViewHost,
        callback: Function1<Any?, Any?>?,
        holder: SessionHolder,
        listener: InputListener,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        blockId = 9
        capture1 = host
        capture3 = callback
        capture2 = holder
        capture4 = listener
    }

    /**
     * Returns a new instance rather than reusing this one, so every invoke starts at label 0 with
     * the same captured values. For blocks 1, 5, 6, 7 and 8 the value argument is dropped. For
     * example, create for block 5 copies capture0 through capture4 unchanged.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (blockId) {
            0 -> {
                val block = StatefulSuspendBlock(
                    capture1 as InputScope,
                    capture2 as InputHandler,
                    capture3 as Function1<Any?, Any?>,
                    capture4 as InputState,
                    completion,
                )
                block.capture0 = value
                return block
            }
            1 -> return StatefulSuspendBlock(capture0, capture1, capture2, capture3, capture4, completion, 1)
            // Block 2 does not carry capture0 over, so a config string saved by an earlier run
            // never leaks into the next one.
            2 -> return StatefulSuspendBlock(capture1, capture2, capture3, capture4, completion, 2)
            3 -> {
                val block = StatefulSuspendBlock(
                    capture2 as CompositionRunner,
                    capture3 as FrameSource,
                    capture4 as RunnerContext,
                    completion,
                )
                block.capture0 = value
                return block
            }
            4 -> {
                val block = StatefulSuspendBlock(capture1, capture2, capture3, capture4, completion, 4)
                block.capture0 = value
                return block
            }
            5 -> return StatefulSuspendBlock(capture0, capture1, capture2, capture3, capture4, completion, 5)
            6 -> return StatefulSuspendBlock(capture0, capture1, capture2, capture3, capture4, completion, 6)
            7 -> return StatefulSuspendBlock(capture0, capture1, capture2, capture3, capture4, completion, 7)
            8 -> return StatefulSuspendBlock(capture0, capture1, capture2, capture3, capture4, completion, 8)
            else -> {
                val block = StatefulSuspendBlock(
                    capture1 as ViewHost,
                    capture3 as Function1<Any?, Any?>?,
                    capture2 as SessionHolder,
                    capture4 as InputListener,
                    completion,
                )
                block.capture0 = value
                return block
            }
        }
    }

    /**
     * Entry point used as a two-argument function. p1 is the create argument and p2 must be the
     * completion continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (blockId) {
            in 0..8 -> (create(p1, p2 as Continuation<Any?>) as StatefulSuspendBlock).invokeSuspend(Unit)
            else -> {
                (create(p1, p2 as Continuation<Any?>) as StatefulSuspendBlock).invokeSuspend(Unit)
                // For the input-session body the return value of invokeSuspend is discarded and
                // the suspension marker is returned instead. That body itself only ends by
                // suspending or throwing.
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Routes to one body per blockId. Each body uses the shared label field, so an instance only
     * ever runs the single body its id selects.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        return when (blockId) {
            0 -> runInputBlock(result)
            1 -> runPaymentSubmission(result)
            2 -> runOrderSubmission(result)
            3 -> runComposition(result)
            4 -> runLifecycleRepeat(result)
            5 -> runInteractionCollection(result)
            6 -> runFieldUpdates(result)
            7 -> runBringIntoView(result)
            8 -> runImageTask(result)
            else -> runInputSession(result)
        }
    }

    /**
     * Runs an InputScopeBlock inside the captured input scope and completes with Unit once that
     * call returns or resumes.
     */
    private fun runInputBlock(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // A non-zero label means this is a resumption. Only label 1 is valid.
        if (label != 0) {
            if (label != 1) {
                okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resumption nothing is left to do beyond rethrowing a failed result.
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = capture0 as TaskScope
            val inputScope = capture1 as InputScope
            // Combines the task scope supplied through create (capture0) with the handler,
            // callback and state captured at construction.
            val block = InputScopeBlock(
                scope,
                capture2 as InputHandler,
                capture3 as Function1<Any?, Any?>,
                capture4 as InputState,
                null,
            )
            // label is set before the call so that a later resume goes to the label 1 branch
            // instead of starting again.
            label = 1
            if (InputScopes.runBlock(inputScope, block, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Submits a payment for the captured order and method, then maps the API result into state
     * updates and events. The method suspends at most once, on api.submit, and label 1 resumes
     * with that call's result.
     */
    private fun runPaymentSubmission(result: Any?): Any? {
        val order = capture2 as Order
        val method = capture1 as PaymentMethodInfo
        val viewModel = capture0 as PaymentFormViewModel
        val events = viewModel.events
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            // The resumed result is the ApiResult from api.submit.
            outcome = result
        } else {
            ResultChecks.throwOnFailure(result)
            // State is updated and DoneEvent is emitted before the network call, so observers see
            // these changes even if the submission later fails.
            viewModel.updateState(com.appsflyer.internal.m(29))
            events.tryEmit(DoneEvent)
            val code = method.code
            viewModel.trackEvent("submit_payment_form", code, "submit")
            PaymentFormViewModel.logOrder(viewModel, code, order)
            val api = viewModel.api
            val id = order.id
            val state = capture3 as PaymentFormState
            // Takes the primary value of the current selection, falling back to
            // fallbackSelection's primary. If both are null, selected is null.
            val selected = state.selection?.primary ?: state.fallbackSelection?.primary
            val locale: Locale = state.locale
            // capture4 is an optional string passed into the request. Whether it is null also
            // picks the browser launch mode below.
            val request = PaymentRequest(id, method.variant, capture4 as String?, locale, selected, 32)
            label = 1
            outcome = api.submit(code, request, this)
            if (outcome == suspended) {
                return suspended
            }
        }
        // Only ApiSuccess and ApiFailure are handled; any other ApiResult throws
        // NoWhenBranchMatchedException.
        val response = outcome as ApiResult
        if (response is ApiSuccess) {
            val payment = response.response
            // A null URL becomes an empty string, so no BrowserEvent is emitted. The same happens
            // for whitespace-only URLs such as "  ".
            val url = payment.url ?: ""
            if (!url.isBlank()) {
                events.tryEmit(
                    BrowserEvent(
                        BrowserParams(
                            url,
                            if (capture4 as String? != null) LaunchMode.IN_APP_BROWSER_REDIRECT
                            else LaunchMode.IN_APP_BROWSER,
                            viewModel.browserContext(),
                        )
                    )
                )
            }
            viewModel.updateState(ResponseUpdate(payment, 0))
            // Reads uiState after ResponseUpdate has been applied, and adds FlagUpdate(0) only
            // when the mode is ExternalMode.
            if ((viewModel.uiState.value as PaymentFormState).mode is ExternalMode) {
                viewModel.updateState(FlagUpdate(0))
            }
        } else {
            if (response !is ApiFailure) {
                throw NoWhenBranchMatchedException()
            }
            viewModel.updateState(FailureUpdate(response, 0))
        }
        return Unit
    }

    /**
     * Submits an order in up to two suspensions. Label 1 follows preparePayment and label 2
     * follows the order call on the repository's dispatcher. The result is then turned into
     * outcome, action or failure updates, and a done event is emitted in every branch except the
     * action branch.
     */
    private fun runOrderSubmission(result: Any?): Any? {
        var actionValue = ""
        val state = capture4 as PaymentFormState
        val selection = state.selection
        val order = capture3 as Order
        val done = DoneEvent
        val method = capture2 as PaymentMethod
        val viewModel = capture1 as PaymentFormViewModel
        val events = viewModel.events
        val suspended = COROUTINE_SUSPENDED
        val configValue: String
        val outcome: Any?
        if (label == 2) {
            configValue = capture0 as String
            ResultChecks.throwOnFailure(result)
            outcome = result
        } else {
            if (label != 0) {
                if (label != 1) {
                    okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val screenState = viewModel.screenState
                // Compare-and-set loop: it sets SUBMITTING whatever the previous value was, and
                // retries if another writer changed the value between the read and the set.
                do {
                    val current = screenState.value
                } while (!screenState.compareAndSet(current, ScreenState.SUBMITTING))
                viewModel.trackEvent("submit_payment_form", method.code, "submit")
                PaymentFormViewModel.logOrder(viewModel, method.code, order)
                label = 1
                // On a resume with label 1, execution falls through to request building below,
                // after preparePayment has finished.
                if (viewModel.preparePayment(state, method, this) == suspended) {
                    return suspended
                }
            }
            // Re-reads store state after preparePayment, so the fallback reflects any change that
            // call made. A non-null selection primary then overrides it. For example, if
            // selection.primary is null, the fallback primary is kept.
            var selected = (viewModel.store.state.value as PaymentFormState).fallbackSelection?.primary
            val id = order.id
            // Uses the selection's secondary value when present, otherwise the state's default
            // code.
            val code = selection?.secondary ?: state.defaultCode
            val firstFlag = PaymentFormViewModel.flagOf(state)
            val secondFlag = PaymentFormViewModel.flagOf(state)
            val details = PaymentFormViewModel.detailsOf(state)
            if (selection != null) {
                val primary = selection.primary
                if (primary != null) {
                    selected = primary
                }
            }
            val request = OrderRequest(
                id, code, null, details, null, state.locale, firstFlag, secondFlag,
                null, null, null, null, null, null, null, null, selected, null, 392744,
            )
            // A missing details, config or value gives "". That in turn forces the no-action
            // branch after the call.
            configValue = method.details?.config?.value ?: ""
            val repository = viewModel.repository
            val methodCode = method.code
            // Saved before suspending because the label 2 branch has no other way to recover it.
            capture0 = configValue
            label = 2
            val handle = repository.handle
            // Runs OrderCallBlock on the repository handle's dispatcher. If it suspends, the
            // ApiResult arrives as the result on resumption.
            outcome = TaskBuilders.withContext(
                handle.context as TaskDispatcher,
                OrderCallBlock(handle, request, methodCode, null, 1),
                this,
            )
            if (outcome == suspended) {
                return suspended
            }
        }
        val response = outcome as ApiResult
        if (response is ApiSuccess) {
            val orderDetails = response.response.order
            // A non-null outcome means the order is already settled, so loading ends, the outcome
            // is stored and done is emitted.
            val paymentOutcome = Outcomes.outcomeOf(orderDetails)
            viewModel.updateState(OrderUpdate(orderDetails, 0))
            if (paymentOutcome != null) {
                viewModel.finishLoading()
                viewModel.updateState(OutcomeUpdate(paymentOutcome, 1))
                events.tryEmit(done)
            } else {
                // actionValue stays "" when the order carries no action.
                val nextAction = orderDetails.actionValue
                if (nextAction != null) {
                    actionValue = nextAction
                }
                viewModel.updateState(OrderUpdate(orderDetails, 1))
                // Both strings must be non-blank to emit an ActionEvent. For example, action "x"
                // with config "" takes the else branch, which applies FlagUpdate(12) and emits
                // done.
                if (!actionValue.isBlank() && !configValue.isBlank()) {
                    viewModel.finishLoading()
                    events.tryEmit(ActionEvent(actionValue, configValue))
                } else {
                    viewModel.finishLoading()
                    viewModel.updateState(FlagUpdate(12))
                    events.tryEmit(done)
                }
            }
        } else {
            if (response !is ApiFailure) {
                throw NoWhenBranchMatchedException()
            }
            // On failure, loading also ends and done is still emitted after the failure update.
            viewModel.finishLoading()
            viewModel.updateState(FailureUpdate(response, 2))
            events.tryEmit(done)
        }
        return Unit
    }

    /**
     * Starts the runner inside the caller's scope. It registers the runner job, a global apply
     * observer and the runner's info entry, invalidates the known compositions, and awaits the
     * MergedBlock in a coroutineScope. Every exit path, normal or failing, runs the same teardown.
     */
    private fun runComposition(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val job: TaskJob
        val observerHandle: com.google.firebase.crashlytics.internal.concurrency.a_2
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            // The job of the scope passed through create. It is recorded as the runner's job and
            // compared during teardown.
            job = TaskBuilders.jobOf((capture0 as TaskScope).coroutineContext)
            val runner = capture2 as CompositionRunner
            // Under the runner lock: a stored close cause is rethrown, a state at or below
            // ShuttingDown is rejected, and a second start while a job is set is rejected. Only
            // then is the job recorded and the state rederived.
            synchronized(runner.lock) {
                val cause = runner.closeCause
                if (cause != null) {
                    throw cause
                }
                if ((runner.state.value as RunnerState).compareTo(RunnerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (runner.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                runner.runnerJob = job
                runner.deriveState()
            }
            // The observer is added to the global apply-observer list under the global lock, after
            // the global snapshot is advanced.
            val observer = ObserverCallback(capture2 as CompositionRunner, 14)
            SnapshotGlobals.advance(SnapshotGlobals.global)
            synchronized(SnapshotGlobals.lock) {
                SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers + observer
            }
            // The handle is kept so that teardown can call c() on it on each exit path.
            observerHandle = com.google.firebase.crashlytics.internal.concurrency.a_2(observer, 22)
            val info = (capture2 as CompositionRunner).info
            // Appends this runner's info to the shared linked set of running runners.
            var current: LinkedSet
            var updated: LinkedSet
            // Compare-and-set loop over the shared set. If info is already present, updated is
            // current and the loop stops without writing. For an empty set, info becomes first and
            // last with both links at EndOfChain. Otherwise, for a set [A] with B added, A's next
            // link becomes B, B gets (A, end), and last becomes B.
            do {
                val running = CompositionRunner.running
                current = running.value as LinkedSet
                val end = EndOfChain
                val map = current.map
                if (map.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    updated = LinkedSet(info, info, map.put(info, LinkEntry(end, end)))
                } else {
                    val last = current.last
                    val entry = map.get(last)!! as LinkEntry
                    updated = LinkedSet(
                        current.first,
                        info,
                        map.put(last, LinkEntry(entry.previous, info)).put(info, LinkEntry(last, end)),
                    )
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
            try {
                val runnerForList = capture2 as CompositionRunner
                // The composition list is copied under the lock, then invalidated outside it.
                val compositions = synchronized(runnerForList.lock) {
                    runnerForList.knownCompositions()
                }
                val size = compositions.size
                for (i in 0 until size) {
                    (compositions[i] as CompositionHandle).invalidateAll()
                }
                // job and the observer handle are saved into capture0 and capture1 because the
                // label 1 branch needs them after suspension.
                val block = MergedBlock(capture3 as FrameSource, capture4 as RunnerContext, null, 3)
                capture0 = job
                capture1 = observerHandle
                label = 1
                if (TaskBuilders.coroutineScope(block, this) == suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // If startup or the scope fails, the same teardown runs as on normal completion
                // and the error is rethrown.
                observerHandle.c()
                val failedRunner = capture2 as CompositionRunner
                synchronized(failedRunner.lock) {
                    // The job is cleared only if it is still this run's job, so a job set by a
                    // later start is not cleared.
                    if (failedRunner.runnerJob === job) {
                        failedRunner.runnerJob = null
                    }
                    failedRunner.deriveState()
                }
                RunnerInfo.unregister((capture2 as CompositionRunner).info)
                throw e
            }
        } else {
            if (label != 1) {
                okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Restores the values saved before suspending.
            observerHandle = capture1 as com.google.firebase.crashlytics.internal.concurrency.a_2
            job = capture0 as TaskJob
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                observerHandle.c()
                val failedRunner = capture2 as CompositionRunner
                synchronized(failedRunner.lock) {
                    if (failedRunner.runnerJob === job) {
                        failedRunner.runnerJob = null
                    }
                    failedRunner.deriveState()
                }
                RunnerInfo.unregister((capture2 as CompositionRunner).info)
                throw e
            }
        }
        // Normal completion teardown, the same sequence as the failure handlers.
        observerHandle.c()
        val runner = capture2 as CompositionRunner
        synchronized(runner.lock) {
            if (runner.runnerJob === job) {
                runner.runnerJob = null
            }
            runner.deriveState()
        }
        RunnerInfo.unregister((capture2 as CompositionRunner).info)
        return Unit
    }

    /**
     * Runs the MergedBlock whenever the lifecycle is at least minState, using a LifecycleBlock
     * inside coroutineScope. It suspends at most once.
     */
    private fun runLifecycleRepeat(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val producer = capture0 as ValueProducer
            val lifecycle = capture1 as Lifecycle
            val minState = capture2 as Lifecycle.State
            // The block is built before the state checks, and label is already 1 if Errors.fail is
            // reached.
            val block = MergedBlock(capture3 as CoroutineContext, capture4 as ValueCollector, producer, null, 7)
            label = 1
            // INITIALIZED is rejected as a minimum state, and null is returned after Errors.fail.
            if (minState == Lifecycle.State.INITIALIZED) {
                Errors.fail("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                return null
            }
            // If the lifecycle is already DESTROYED, the body completes with Unit without starting
            // the block.
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                if (TaskBuilders.coroutineScope(LifecycleBlock(lifecycle, minState, block, null, 2), this) == suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

    /**
     * Collects the holder's interactions into a MergedCollector that writes four mutable values.
     * After starting the collect it returns the suspension marker whatever the collect returned,
     * and only a later resume with label 1 completes with Unit.
     */
    private fun runInteractionCollection(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val interactions = (capture0 as InteractionHolder).interactions
        val collector = MergedCollector(
            capture1 as MutableValue,
            capture2 as MutableValue,
            capture3 as MutableValue,
            capture4 as MutableValue,
            3,
        )
        label = 1
        interactions.collect(collector, this)
        return suspended
    }

    /**
     * Collects a flow built from capture1 into a collector bound to the field, edit session,
     * layout and options. FieldStates.dispose runs on normal completion, on a failed resume and on
     * any exception during setup or collection.
     */
    private fun runFieldUpdates(result: Any?): Any? {
        val field = capture0 as FieldState
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                // A failed result on resume still disposes the field before rethrowing.
                FieldStates.dispose(field)
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            try {
                val value = capture1 as MutableValue
                val flow = androidx.compose.runtime.d_2.l(MergedLambda(value, 8))
                val collector = MergedCollector(
                    field,
                    capture2 as EditSession,
                    capture3 as LayoutHandle,
                    capture4 as EditOptions,
                    4,
                )
                label = 1
                // If collect finishes without suspending, control reaches the dispose call below.
                if (flow.collect(collector, this) == suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                FieldStates.dispose(field)
                throw e
            }
        }
        FieldStates.dispose(field)
        return Unit
    }

    /**
     * Asks the requester to bring the cursor's bounds into view. The cursor is the end of the
     * selection mapped into transformed text.
     */
    private fun runBringIntoView(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val requester = capture0 as ViewRequester
            val value = capture1 as EditValue
            val layout = (capture2 as FieldState).layout
            val textLayout = (capture3 as LayoutHolder).result
            val mapping = capture4 as OffsetMap
            label = 1
            val offset = mapping.toTransformed(TextRanges.end(value.selection))
            val bounds: Bounds
            // Three cases for text of length n. If offset < n, the box at offset is used. If
            // offset is non-zero but not below n, the box at offset - 1 is used. Otherwise a
            // fallback box is used. For "abc" with offset 3 the box at 2 is used, and for empty
            // text with offset 0 the fallback is used.
            if (offset < textLayout.input.text.string.length) {
                bounds = textLayout.boundsAt(offset)
            } else if (offset != 0) {
                bounds = textLayout.boundsAt(offset - 1)
            } else {
                // Empty text: a one-pixel-wide box as tall as the measured field.
                val size = FieldMetrics.measure(layout.style, layout.density, layout.fontLoader)
                // Only the low 32 bits of the packed measure result are used, converted to an
                // integer and then a float, as the height.
                bounds = Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }
            if (requester.request(bounds, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Starts an image load built from the task, the job's source, the size spec and the decode
     * options. Whatever the call returns, including the suspension marker, is passed straight back
     * to the caller.
     */
    private fun runImageTask(result: Any?): Any? {
        var outcome: Any? = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                // An unexpected label yields null.
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val task = capture0 as ImageTask
            // The last argument is true only when a bitmap was captured in capture4.
            val loader = androidx.browser.customtabs.p_2(
                task,
                (capture1 as ImageJob).source,
                0,
                task,
                capture2 as SizeSpec,
                capture3 as DecodeOptions,
                capture4 as Bitmap? != null,
            )
            label = 1
            outcome = loader.c(task, this)
        }
        return outcome
    }

    // The session never completes normally; it ends only by throwing.
    private fun runInputSession(result: Any?): Any? {
        // Creates an input session for the host's view, optionally hands it to the callback,
        // publishes it in the holder, and runs it through the host. holder.current is reset to
        // null when the session throws, including when a resume throws.
        val holder = capture2 as SessionHolder
        val host = capture1 as ViewHost
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
                // Even a successful resume throws UnreachableException, so this branch always
                // clears holder.current and rethrows.
                throw UnreachableException(0)
            } catch (e: Throwable) {
                holder.current = null
                throw e
            }
        }
        ResultChecks.throwOnFailure(result)
        val scope = capture0 as TaskScope
        val handle = ViewHandle(host.view)
        val session = InputSession(host.view, InputCallbacks(capture4 as InputListener), handle)
        // The extra task tied to the holder and view handle is launched only when Flags.enabled is
        // set.
        if (Flags.enabled) {
            TaskBuilders.launch(scope, null, MergedTaskBlock(holder, handle, null, 26), 3)
        }
        val callback = capture3 as Function1<Any?, Any?>?
        callback?.invoke(session)
        holder.current = session
        try {
            label = 1
            // Whatever runSession returns, this body returns the suspension marker. Only an
            // exception leaves through the catch.
            host.runSession(session, this)
            return suspended
        } catch (e: Throwable) {
            holder.current = null
            throw e
        }
    }
}
