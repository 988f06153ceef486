/*
 * Runs many unrelated two-argument suspend bodies from one SuspendLambda class, with the body
 * chosen by caseIndex. A constructor stores caseIndex and up to three captured values. create
 * copies those captures into a new instance bound to the caller's completion, and for most cases
 * it also stores the invoke receiver in receiverScope. invokeSuspend then switches on caseIndex
 * and runs the chosen body as a small state machine that resumeLabel drives. The body fields also
 * serve as spill slots across suspension points, so receiverScope and firstArg can hold different
 * values at different labels of the same body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.dispatch

import android.util.Log
import androidx.work.CoroutineWorker
import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.state.CheckoutState
import app.checkout3.CheckoutViewModel
import checkout.StateChange
import checkoutevent.ActionEvent
import checkoutevent.CloseEvent
import checkoutevent.ErrorEvent
import checkoutevent.MessageEvent
import checkoutevent.ProcessingEvent
import app.ui.CheckoutLauncher
import checkoutmodel.CountryChangedMessage
import checkoutmodel.CountryErrorMessage
import checkoutmodel.LookupResult
import checkoutmodel.LookupSuccess
import checkoutmodel.PaymentRequest
import checkoutmodel.UpdateCountryError
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutLaunchResult
import com.selbenor.android.sdk.common.api.models.order.Order
import app.coroutine.j3_2
import app.coroutine.k2_2
import app.coroutine.l3_2
import app.coroutine.o2_2
import app.coroutine.p2_2
import j1.m2_2
import j1.t2_2
import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import lookupjob.LookupLambda
import mapping.ActionMapper
import paymentaction.ActionState
import paymentaction.PendingAction

/**
 * Several suspend lambda bodies merged into one class: [caseIndex] selects the body and
 * [resumeLabel] holds the state it resumes from (case 1 keeps a captured value there).
 */
class BranchSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the life of an instance, and create passes it unchanged to every copy so the copy
     * runs the same body. Values 0 to 28 have their own branches. Any other value falls into the
     * last branch, and create rebuilds such an instance with 29.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Starts at 0. A body stores the next label before any call that may suspend, so a later
     * invokeSuspend with that call's Result continues after it. A label the body does not expect
     * calls okio.a_2.j with a message and returns null. Case 1 never writes it and only reads the
     * captured Int.
     */
    @JvmField
    var resumeLabel: Int = 0
    /**
     * First capture. Cases 6, 8 and 23 overwrite it to keep a local value across a suspension, and
     * cases 6 and 8 set it back to null before their final suspending call.
     */
    @JvmField
    var firstArg: Any? = null
    /**
     * Second capture, never reassigned after construction. The single-capture constructor puts its
     * only value here, not in firstArg.
     */
    @JvmField
    val secondArg: Any?
    @JvmField
    var receiverScope: Any? = null

    /**
     * Builds case 20. The three-argument function goes into receiverScope, and create's case 20
     * keeps it there instead of replacing it with the invoke receiver.
     */
    constructor(
        suspendLambda: Function3<Any?, Any?, Any?, Any?>,
        firstArgument: o2_2,
        change: r2.u_2,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 20
        this.receiverScope = suspendLambda
        this.firstArg = firstArgument
        this.secondArg = change
    }

    /**
     * Builds case 12 with the upstream source in firstArg and the transform in secondArg; create's
     * case 12 casts them back in that order.
     */
    constructor(
        upstream: co.m,
        suspendLambda: Function3<Any?, Any?, Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 12
        this.firstArg = upstream
        this.secondArg = suspendLambda
    }

    /**
     * Stores its arguments swapped: the function goes in firstArg and the d0.p_2 in secondArg.
     * create's case 13 swaps them again when it rebuilds, so the body always finds the function in
     * firstArg.
     */
    constructor(
        firstArgument: d0.p_2,
        suspendLambda: Function3<Any?, Any?, Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 13
        this.firstArg = suspendLambda
        this.secondArg = firstArgument
    }

    /**
     * Three-capture form, with the first value going to receiverScope. create uses it for cases 4,
     * 5, 9, 11, 15 and 26, which keep their constructed receiverScope and ignore the invoke
     * receiver.
     */
    constructor(
        scopeArgument: Any?,
        firstArgument: Any?,
        secondArgument: Any?,
        completion: Continuation<*>?,
        caseOverride: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseOverride
        this.receiverScope = scopeArgument
        this.firstArg = firstArgument
        this.secondArg = secondArgument
    }

    /**
     * Two captures plus an explicit case number, with receiverScope left null. Case 15's body also
     * uses this form to build an inner case 14 instance with a null completion.
     */
    constructor(
        firstArgument: Any?,
        secondArgument: Any?,
        completion: Continuation<*>?,
        caseOverride: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseOverride
        this.firstArg = firstArgument
        this.secondArg = secondArgument
    }

    /**
     * Single capture stored in secondArg, with firstArg and receiverScope null. create uses it for
     * cases 6, 8 and 23, which fill receiverScope with the invoke receiver afterwards.
     */
    constructor(
        secondArgument: Any?,
        completion: Continuation<*>?,
        caseOverride: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseOverride
        this.secondArg = secondArgument
    }

    /**
     * Builds case 7, with the store in firstArg and the update block in secondArg.
     */
    constructor(
        store: b5.f0_2,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 7
        this.firstArg = store
        this.secondArg = block
    }

    /**
     * The Int is kept in resumeLabel, so case 1 cannot use that field as a label. target goes to
     * secondArg and other to firstArg, and create's case 1 passes them back in the same positions
     * with the same Int.
     */
    constructor(
        target: z.c_2,
        value: Int,
        other: z.c_2,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 1
        this.secondArg = target
        this.resumeLabel = value
        this.firstArg = other
    }

    /**
     * Builds case 21, with the job to wait on in firstArg and the block to run afterwards in
     * secondArg.
     */
    constructor(
        job: zn.m1_2,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = 21
        this.firstArg = job
        this.secondArg = block
    }

    /**
     * Makes the per-call instance by copying the captures under the same caseIndex and binding the
     * new completion. Most cases then set receiverScope to value, the receiver given to invoke.
     * Cases 3, 4, 5, 9, 11, 15, 20, 26 and 27 ignore value. For example, case 10 with firstArg c
     * and secondArg e yields a copy with caseIndex 10, firstArg c, secondArg e and receiverScope
     * set to value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.caseIndex) {
            0 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 0)
                copy.receiverScope = value
                return copy
            }
            1 -> {
                // resumeLabel holds the captured Int here, not a state label, so the copy receives
                // the same number.
                val copy = BranchSuspendLambda(this.secondArg as z.c_2, this.resumeLabel, this.firstArg as z.c_2, completion)
                copy.receiverScope = value
                return copy
            }
            2 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 2)
                copy.receiverScope = value
                return copy
            }
            // Case 3 ignores value. Its body reads only firstArg and secondArg at the start and
            // uses receiverScope only as a spill slot for the future.
            3 -> return BranchSuspendLambda(this.firstArg, this.secondArg, completion, 3)
            4 -> return BranchSuspendLambda(this.receiverScope, this.firstArg, this.secondArg, completion, 4)
            5 -> return BranchSuspendLambda(this.receiverScope, this.firstArg, this.secondArg, completion, 5)
            6 -> {
                val copy = BranchSuspendLambda(this.secondArg, completion, 6)
                copy.receiverScope = value
                return copy
            }
            7 -> {
                val copy = BranchSuspendLambda(this.firstArg as b5.f0_2, this.secondArg as Function2<Any?, Any?, Any?>, completion)
                copy.receiverScope = value
                return copy
            }
            8 -> {
                val copy = BranchSuspendLambda(this.secondArg, completion, 8)
                copy.receiverScope = value
                return copy
            }
            9 -> return BranchSuspendLambda(this.receiverScope, this.firstArg, this.secondArg, completion, 9)
            10 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 10)
                copy.receiverScope = value
                return copy
            }
            11 -> return BranchSuspendLambda(this.receiverScope, this.firstArg, this.secondArg, completion, 11)
            12 -> {
                val copy = BranchSuspendLambda(
                    this.firstArg as co.m,
                    this.secondArg as Function3<Any?, Any?, Any?, Any?>,
                    completion
                )
                copy.receiverScope = value
                return copy
            }
            13 -> {
                val copy = BranchSuspendLambda(
                    this.secondArg as d0.p_2,
                    this.firstArg as Function3<Any?, Any?, Any?, Any?>,
                    completion
                )
                copy.receiverScope = value
                return copy
            }
            14 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 14)
                copy.receiverScope = value
                return copy
            }
            15 -> return BranchSuspendLambda(this.receiverScope, this.firstArg, this.secondArg, completion, 15)
            16 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 16)
                copy.receiverScope = value
                return copy
            }
            17 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 17)
                copy.receiverScope = value
                return copy
            }
            18 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 18)
                copy.receiverScope = value
                return copy
            }
            19 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 19)
                copy.receiverScope = value
                return copy
            }
            20 -> return BranchSuspendLambda(
                this.receiverScope as Function3<Any?, Any?, Any?, Any?>,
                this.firstArg as o2_2,
                this.secondArg as r2.u_2,
                completion
            )
            21 -> {
                val copy = BranchSuspendLambda(this.firstArg as zn.m1_2, this.secondArg as Function2<Any?, Any?, Any?>, completion)
                copy.receiverScope = value
                return copy
            }
            22 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 22)
                copy.receiverScope = value
                return copy
            }
            23 -> {
                val copy = BranchSuspendLambda(this.secondArg, completion, 23)
                copy.receiverScope = value
                return copy
            }
            24 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 24)
                copy.receiverScope = value
                return copy
            }
            25 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 25)
                copy.receiverScope = value
                return copy
            }
            26 -> return BranchSuspendLambda(this.receiverScope, this.firstArg, this.secondArg, completion, 26)
            27 -> return BranchSuspendLambda(this.firstArg, this.secondArg, completion, 27)
            28 -> {
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 28)
                copy.receiverScope = value
                return copy
            }
            else -> {
                // Every case number without its own branch is rebuilt as 29, which then runs the
                // last branch of invokeSuspend.
                val copy = BranchSuspendLambda(this.firstArg, this.secondArg, completion, 29)
                copy.receiverScope = value
                return copy
            }
        }
    }

    /**
     * Entry point. It builds a fresh instance for this call and runs it from label 0 with a
     * success Unit result. The return is either the body's value or COROUTINE_SUSPENDED.
     * secondArgument must be the Continuation, because the cast fails otherwise.
     */
    override fun invoke(firstArgument: Any?, secondArgument: Any?): Any? {
        if (this.caseIndex == 27) {
            // Case 27 builds its copy directly and drops firstArgument. This matches create's case
            // 27, which also ignores value.
            return BranchSuspendLambda(this.firstArg, this.secondArg, secondArgument as Continuation<*>, 27)
                .invokeSuspend(Result.success(Unit))
        }
        return (create(firstArgument, secondArgument as Continuation<*>) as BranchSuspendLambda)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * Each branch first checks resumeLabel. Label 0 starts the body, and a saved label skips to
     * the code after the matching suspension point. Before using a resumed value, throwOnFailure
     * rethrows any exception the awaited call completed with, unless the branch catches it to run
     * cleanup.
     */
    public override fun invokeSuspend(resultArgument: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.caseIndex) {
            // Builds a flow from the t2_2 source through androidx.compose.runtime.d_2.l and
            // collects it with a CollectorLambda that gets the z.c_2 capture and the scope. Unit
            // is returned once collection finishes, either directly or after resuming at label 1.
            0 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as CoroutineScope
                    val source = this.firstArg as t2_2
                    val flow = androidx.compose.runtime.d_2.l(StateSourceLambda(source, 1))
                    val collector = CollectorLambda(0, this.secondArg as z.c_2, scopeValue)
                    this.resumeLabel = 1
                    // Label 1 is stored before collect, so if collect suspends, the resumed call
                    // enters the label 1 path, which only rethrows a failure and falls through to
                    // Unit.
                    if (flow.collect(collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Runs in one step with no suspension point. It passes the scope and an ac.i_2 to
            // zn.i0_2.D twice: first for the z.c_2 in secondArg, then for the one in firstArg.
            // Both calls use the same captured Int.
            1 -> {
                val scopeValue = this.receiverScope as CoroutineScope
                resultArgument.throwOnFailure()
                val captured = this.resumeLabel
                // The two ac.i_2 values differ only in their z.c_2 and their last argument, 0 for
                // the first call and 1 for the second.
                zn.i0_2.D(scopeValue, null, ac.i_2(this.secondArg as z.c_2, captured, null, 0), 3)
                zn.i0_2.D(scopeValue, null, ac.i_2(this.firstArg as z.c_2, captured, null, 1), 3)
                return Unit
            }
            // Runs the block from secondArg inside a transaction on the database in firstArg. The
            // counter b of the context element in receiverScope goes up before beginTransaction
            // and down at the end. If the block suspends, the element stays in receiverScope, so
            // the label 1 path can finish the same transaction with the block's result or failure.
            2 -> {
                val database = this.firstArg as androidx.room.m
                val label = this.resumeLabel
                val element: androidx.room.u_2
                var value: Any? = null
                // Failure of the transaction body; the transaction still has to be ended.
                var bodyError: Throwable? = null
                // Failure to report after the reference count has been released.
                var error: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    element = this.receiverScope as androidx.room.u_2
                    try {
                        resultArgument.throwOnFailure()
                        value = resultArgument.getOrNull()
                    } catch (e: Throwable) {
                        bodyError = e
                    }
                } else {
                    resultArgument.throwOnFailure()
                    // The element is looked up by its key c in the receiver scope's coroutine
                    // context. If it is absent, the cast to androidx.room.u_2 throws before any
                    // counting starts.
                    val contextElement = (this.receiverScope as CoroutineScope).coroutineContext.get(androidx.room.u_2.c)
                    element = contextElement as androidx.room.u_2
                    // The increment happens before beginTransaction, so the decrement at the end
                    // balances it even when beginTransaction throws.
                    element.b.incrementAndGet()
                    try {
                        database.beginTransaction()
                    } catch (e: Throwable) {
                        error = e
                    }
                    if (error == null) {
                        try {
                            val block = this.secondArg as Function1<Any?, Any?>
                            // The element replaces the scope in receiverScope before the block is
                            // called, because after resumption only the element is needed to end
                            // the transaction and release the count.
                            this.receiverScope = element
                            this.resumeLabel = 1
                            value = block.invoke(this)
                            if (value === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Throwable) {
                            bodyError = e
                        }
                    }
                }
                // When beginTransaction itself failed, neither setTransactionSuccessful nor
                // endTransaction is called. Otherwise setTransactionSuccessful runs only if the
                // block succeeded, and a failure there counts as a body failure.
                if (error == null) {
                    if (bodyError == null) {
                        try {
                            database.setTransactionSuccessful()
                        } catch (e: Throwable) {
                            bodyError = e
                        }
                    }
                    // endTransaction runs in both arms. With no body failure, an endTransaction
                    // error becomes the reported error. With a body failure, that failure is
                    // reported, unless endTransaction also throws, in which case the
                    // endTransaction exception replaces it.
                    if (bodyError == null) {
                        try {
                            database.endTransaction()
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        error = try {
                            database.endTransaction()
                            bodyError
                        } catch (e: Throwable) {
                            e
                        }
                    }
                }
                // A count that stays at zero or above returns the block's value or throws the
                // pending error. Example: count 1 goes to 0 and the value is returned; count 0
                // goes to -1 and leads to the okio.a_2.j message path, which returns null.
                if (element.b.decrementAndGet() >= 0) {
                    if (error != null) {
                        throw error
                    }
                    return value
                }
                okio.a_2.j("Transaction was never started or was already released.")
                return null
            }
            // Calls the CoroutineWorker's suspend getForegroundInfo with this instance as
            // completion through startCoroutineUninterceptedOrReturn. The result is then passed to
            // future.a.h, whether it was returned directly or delivered on resume at label 1.
            3 -> {
                val label = this.resumeLabel
                val value: Any?
                val future: androidx.work.k_2
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    future = this.receiverScope as androidx.work.k_2
                    resultArgument.throwOnFailure()
                    value = resultArgument.getOrNull()
                } else {
                    resultArgument.throwOnFailure()
                    future = this.firstArg as androidx.work.k_2
                    val worker = this.secondArg as CoroutineWorker
                    // The future is stored in receiverScope before the call, because the label 1
                    // path reads it from there and create left that field null for this case.
                    this.receiverScope = future
                    this.resumeLabel = 1
                    value = suspend { worker.getForegroundInfo() }.startCoroutineUninterceptedOrReturn(this)
                    if (value === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // A failed getForegroundInfo is rethrown by throwOnFailure first, so future.a.h
                // only ever receives a successful result.
                future.a.h(value)
                return Unit
            }
            // Calls source.a with the f0.l_2 interaction. After that call completes, whether
            // directly or on resume, the nullable DisposableHandle in secondArg is disposed; a
            // null handle is skipped.
            4 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val source = this.receiverScope as f0.k_2
                    val interaction = this.firstArg as f0.l_2
                    this.resumeLabel = 1
                    if (source.a(interaction, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val handle = this.secondArg as DisposableHandle?
                handle?.dispose()
                return Unit
            }
            // Same steps as case 4, but the interaction passed to source.a is an f0.j_2.
            5 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val source = this.receiverScope as f0.k_2
                    val interaction = this.firstArg as f0.j_2
                    this.resumeLabel = 1
                    if (source.a(interaction, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val handle = this.secondArg as DisposableHandle?
                handle?.dispose()
                return Unit
            }
            // Label 0 gets the first value from zn.i0_2.O with the store's c context and a b5.n_2
            // block; label 1 resumes with it. A b5.d_2 has its b emitted to the collector (label
            // 2). A b5.k1_2 goes to the message path, a b5.b1_2 rethrows its b, and a b5.q0_2 ends
            // with Unit. Otherwise a derived flow is built and collected into the collector (label
            // 3).
            6 -> {
                val store = this.secondArg as b5.f0_2
                val label = this.resumeLabel
                val collector: co.n_2
                val current: b5.j1_2?
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        if (label == 3) {
                            resultArgument.throwOnFailure()
                            return Unit
                        }
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = this.firstArg as b5.d_2
                    collector = this.receiverScope as co.n_2
                    resultArgument.throwOnFailure()
                } else {
                    val value: Any?
                    if (label != 0) {
                        collector = this.receiverScope as co.n_2
                        resultArgument.throwOnFailure()
                        value = resultArgument.getOrNull()
                    } else {
                        resultArgument.throwOnFailure()
                        collector = this.receiverScope as co.n_2
                        this.receiverScope = collector
                        this.resumeLabel = 1
                        // The collector is written back to receiverScope before the call, so the
                        // label 1 path finds it there.
                        value = zn.i0_2.O(store.c.coroutineContext, b5.n_2(store, null, 2), this)
                        if (value === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // A null value, or a type none of the checks below match, falls through to
                    // building the flow with current as it is.
                    current = value as b5.j1_2?
                    if (current is b5.d_2) {
                        val data = current.b
                        this.receiverScope = collector
                        this.firstArg = current
                        this.resumeLabel = 2
                        if (collector.emit(data, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        if (current is b5.k1_2) {
                            okio.a_2.j("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (current is b5.b1_2) {
                            throw current.b
                        }
                        if (current is b5.q0_2) {
                            return Unit
                        }
                    }
                }
                // Each step takes the previous result as input: co.w_2 joins a b5.n_2 block with
                // the store's h.b updates, co.h0_2 applies b5.o_2, a second co.w_2 adds an
                // androidx.lifecycle.r_2 block holding current, b5.s_2 maps the result, and co.u_2
                // attaches b5.p_2 for the store.
                val updates = store.h.b as co.w1_2
                val readBlock = b5.n_2(store, null, 0)
                val withRead = co.w_2(readBlock, updates)
                val filterBlock = b5.o_2(2, null, 0)
                val filtered = co.h0_2(withRead, filterBlock, 0)
                val startBlock = androidx.lifecycle.r_2(current, null, 1)
                val withStart = co.w_2(filtered, startBlock)
                val mapped = b5.s_2(withStart, 0)
                val completionBlock = b5.p_2(store, null)
                val dataFlow = co.u_2(mapped, completionBlock)
                // Both spill slots are cleared before the last suspension, so the suspended
                // instance holds no reference to current or the collector.
                this.receiverScope = null
                this.firstArg = null
                this.resumeLabel = 3
                // A co.c2_2 collector makes this branch throw its a instead of collecting.
                if (collector is co.c2_2) {
                    throw collector.a
                }
                if (dataFlow.collect(collector, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            // Sends an update request to the store's actor and waits for its answer. A b5.s0_2
            // message carries the update block, a fresh zn.t_2 from zn.i0_2.b, the state from
            // store.h.n() and this coroutine's context. The message is offered through h on the
            // actor's channel c, and the answer is awaited through deferred.o.
            7 -> {
                val store = this.firstArg as b5.f0_2
                val label = this.resumeLabel
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        resultArgument.throwOnFailure()
                        outcome = resultArgument.getOrNull()
                    } else {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as CoroutineScope
                    val deferred: zn.t_2 = zn.i0_2.b()
                    // The state is read before the message is offered, so the message carries the
                    // state as it was at that moment.
                    val state: b5.j1_2 = store.h.n()
                    val message = b5.s0_2(this.secondArg as Function2<Any?, Any?, Any?>, deferred, state, scopeValue.coroutineContext)
                    val actor: bi.u_2 = store.l
                    val offered = (actor.c as bo.h_2).h(message)
                    // A bo.m result makes the branch throw its a. When a is null, it throws a
                    // bm.d0_2 built with a closed-normally message.
                    if (offered is bo.m) {
                        val cause = offered.a
                        throw cause ?: bm.d0_2("Channel was closed normally", 1)
                    }
                    // For any result other than bo.n_2, the counter in actor.d.b is incremented,
                    // and zn.i0_2.D receives a LaunchLambda for the actor only when the counter
                    // was 0 before the increment. Example: counts 0, 1, 2 give one such call, for
                    // the first offer. A bo.n_2 result calls okio.a_2.j with a check message.
                    if (offered !is bo.n_2) {
                        if (((actor.d as bi.v_2).b as AtomicInteger).getAndIncrement() == 0) {
                            zn.i0_2.D(actor.a as CoroutineScope, null, LaunchLambda(actor, null, 10), 3)
                        }
                        this.resumeLabel = 1
                        // If deferred.o returns COROUTINE_SUSPENDED, that marker is returned as
                        // the outcome, and the label 1 path later returns the delivered result.
                        outcome = deferred.o(this)
                    } else {
                        okio.a_2.j("Check failed.")
                    }
                }
                return outcome
            }
            // Registers a b5.z0_2 observer for the file's parent directory in the shared b5.a1_2.c
            // map, then calls f with Unit on the producer's d (label 1). It then passes the
            // producer and an androidx.room.s_2 wrapping the registration to b_2.j (label 2). The
            // registration built from the path and the observer is kept in firstArg across the
            // first suspension.
            8 -> {
                val label = this.resumeLabel
                val producer: bo.v_2
                val registration: ao.c_2
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            resultArgument.throwOnFailure()
                            return Unit
                        }
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    registration = this.firstArg as ao.c_2
                    producer = this.receiverScope as bo.v_2
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    producer = this.receiverScope as bo.v_2
                    val file = this.secondArg as File
                    val observer = b5.z0_2(0, file, producer)
                    // The map key is the canonical path of the parent directory, so different
                    // spellings of the same directory share one entry.
                    val path = file.parentFile.canonicalFile.path
                    // The lookup, insert and add happen under the b5.a1_2.b lock, so concurrent
                    // registrations for one path end up with a single map entry.
                    synchronized(b5.a1_2.b) {
                        val watchers = b5.a1_2.c
                        var entry = watchers.get(path)
                        if (entry == null) {
                            entry = b5.a1_2(path)
                            watchers.put(path, entry)
                        }
                        val watcher = entry as b5.a1_2
                        watcher.a.add(observer)
                        // startWatching runs only when the add leaves exactly one observer in the
                        // entry. Later registrations for the same directory only join the existing
                        // entry.
                        if (watcher.a.size == 1) {
                            watcher.startWatching()
                        }
                    }
                    registration = ao.c_2(1, path, observer)
                    this.receiverScope = producer
                    this.firstArg = registration
                    this.resumeLabel = 1
                    if ((producer as bo.u_2).d.f(Unit, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // The registration reaches b_2.j only through androidx.room.s_2, and only after
                // the f call on the producer has completed.
                val closeBlock = androidx.room.s_2(registration, 1)
                this.receiverScope = null
                this.firstArg = null
                this.resumeLabel = 2
                if (android.support.v4.media.session.b_2.j(producer, closeBlock, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            // Waits for launcher.close, then passes the captured CheckoutLaunchResult from
            // secondArg to the callback in firstArg. If close fails, throwOnFailure rethrows and
            // the callback is not called.
            9 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val launcher = this.receiverScope as CheckoutLauncher
                    this.resumeLabel = 1
                    if (launcher.close(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                (this.firstArg as Function1<Any?, Any?>).invoke(this.secondArg as CheckoutLaunchResult)
                return Unit
            }
            // Sends secondArg through the channel's f and returns the outcome wrapped in bo.o_2,
            // not thrown. Exceptions thrown by f, or delivered when resuming at label 1, are
            // caught and turned into a value.
            10 -> {
                val label = this.resumeLabel
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        resultArgument.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    resultArgument.throwOnFailure()
                    val channel = this.firstArg as bo.x_2
                    val element = this.secondArg
                    try {
                        this.resumeLabel = 1
                        if (channel.f(element, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Example: a send that throws e gives vm.r_2(e), so the return is
                // bo.o_2(bo.m(vm.s_2.a(vm.r_2(e)))). A send that completes gives bo.o_2(Unit).
                val outcome: Any = if (failure == null) Unit else vm.r_2(failure)
                val channelValue: Any = if (outcome !is vm.r_2) {
                    Unit
                } else {
                    bo.m(vm.s_2.a(outcome))
                }
                return bo.o_2(channelValue)
            }
            // Sends one analytics event. A ck.a_2 is built from the lowercased name of service.b,
            // firstArg, the current time in milliseconds and secondArg, and client.z is called
            // with it and the config from service.a_5. Only bk.k_2 is caught; any other exception
            // propagates. Unit is returned on every path that does not throw.
            11 -> {
                val service = this.receiverScope as l7.i_2
                val label = this.resumeLabel
                var failure: bk.k_2? = null
                var response: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        resultArgument.throwOnFailure()
                        response = resultArgument.getOrNull()
                    } catch (e: bk.k_2) {
                        failure = e
                    }
                } else {
                    resultArgument.throwOnFailure()
                    val currentTimeMillis = System.currentTimeMillis()
                    try {
                        val config = (service.a_5 as ck.c_2).a()
                        // Lowercasing with Locale.ROOT makes the value independent of the device
                        // locale; a name ABC always gives abc.
                        val event = ck.a_2(
                            (service.b as bk.c_2).name.lowercase(Locale.ROOT),
                            this.firstArg as String,
                            currentTimeMillis,
                            this.secondArg as String
                        )
                        val client = service.c as l7.c_2
                        this.resumeLabel = 1
                        response = client.z(event, config, this)
                        if (response === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: bk.k_2) {
                        failure = e
                    }
                }
                // A response whose d is non-null and has a non-null message only logs that
                // message. The cast of the response to bk.g_2 sits inside the same catch for
                // bk.k_2.
                if (failure == null) {
                    try {
                        val error = (response as bk.g_2).d
                        if (error != null) {
                            val message = error.message
                            if (message != null) {
                                Log.d("[PayPal SDK]", "Failed to send analytics: " + message)
                            }
                        }
                    } catch (e: bk.k_2) {
                        failure = e
                    }
                }
                // A caught bk.k_2, from building the event, the call or the response check, is
                // logged with its message instead of being rethrown.
                if (failure != null) {
                    Log.d("[PayPal SDK]", "Failed to send analytics due to missing clientId: " + failure.message)
                }
                return Unit
            }
            // Collects upstream into a co.k0_2 that pairs the transform with the downstream
            // collector. An eo.a_2 thrown while collecting ends the body with Unit only when its a
            // is this same co.k0_2, after zn.i0_2.p is called with the context. An eo.a_2 from a
            // different collector is rethrown, and other exception types propagate.
            12 -> {
                val label = this.resumeLabel
                val collector: co.k0_2
                var abort: eo.a_2? = null
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = this.receiverScope as co.k0_2
                    try {
                        resultArgument.throwOnFailure()
                    } catch (e: eo.a_2) {
                        abort = e
                    }
                } else {
                    resultArgument.throwOnFailure()
                    val downstream = this.receiverScope as co.n_2
                    val upstream = this.firstArg as co.m
                    val transform = this.secondArg as Function3<Any?, Any?, Any?, Any?>
                    collector = co.k0_2(transform, downstream)
                    try {
                        // The co.k0_2 is kept in receiverScope before collecting, so the identity
                        // check after resuming at label 1 compares against the same instance.
                        this.receiverScope = collector
                        this.resumeLabel = 1
                        if (upstream.collect(collector, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: eo.a_2) {
                        abort = e
                    }
                }
                if (abort != null) {
                    // Only the abort raised by this collector ends the collection quietly.
                    if (abort.a !== collector) {
                        throw abort
                    }
                    zn.i0_2.p(context)
                }
                return Unit
            }
            // Calls the three-argument function from firstArg with the i of the d0.p_2 as its
            // first argument and the d0.a0_2 receiver as its second. Unit is returned once that
            // call completes.
            13 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as d0.a0_2
                    val suspendLambda = this.firstArg as Function3<Any?, Any?, Any?, Any?>
                    val scopeInstance = (this.secondArg as d0.p_2).i as d0.o_2
                    this.resumeLabel = 1
                    if (suspendLambda.invoke(scopeInstance, scopeValue, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // The flag object d is read from firstArg before the label check, so the first entry
            // and the resume path reset the same object.
            14 -> {
                val flag = (this.firstArg as d0.e0_2).d
                val label = this.resumeLabel
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        resultArgument.throwOnFailure()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as p2_2
                    (flag as m2_2).setValue(true)
                    // The flag is set to true before the try, and every path through this branch
                    // reaches the reset to false: direct return, resume, or an exception from the
                    // block. A failure is rethrown only after the reset.
                    try {
                        val block = this.secondArg as Function2<Any?, Any?, Any?>
                        this.resumeLabel = 1
                        if (block.invoke(scopeValue, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                (flag as m2_2).setValue(false)
                // Both the block's own exception and a failure delivered on resume end up here,
                // after the flag is already false.
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            // Builds an inner case 14 instance from the owner and the block, so the flag handling
            // of case 14 wraps that block. It then passes the b0.g1_2 made from priority, the
            // owner's c and b, and that instance to zn.i0_2.m, and returns Unit once that call
            // completes.
            15 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val owner = this.receiverScope as d0.e0_2
                    val mutex: b0.h1_2 = owner.c
                    val scrollScope: d0.d0_2 = owner.b
                    val priority = this.firstArg as b0.c1
                    // The inner instance gets a null completion because it is only a template. Its
                    // own invoke later creates the running copy through create.
                    val inner = BranchSuspendLambda(owner, this.secondArg, null, 14)
                    this.resumeLabel = 1
                    if (zn.i0_2.m(b0.g1_2(priority, mutex, inner, scrollScope, null), this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Wraps the h1.n_2 receiver and the d0.g1_2 node in PairLambda(12, ...) and passes it
            // to the d0.a1_2 handler with this continuation. Unit is returned once the handler
            // completes.
            16 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as h1.n_2
                    val handler = this.firstArg as d0.a1_2
                    val node = this.secondArg as d0.g1_2
                    val block = PairLambda(12, scopeValue, node)
                    this.resumeLabel = 1
                    if (handler.invoke(block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Passes the scope and a single Float to the node's M function. The Float comes from a
            // vector built by t3.r_2.f from the d0.n0_2's a and 1.0f.
            17 -> {
                val node = this.firstArg as d0.g1_2
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as CoroutineScope
                    val onStopped = node.M
                    // The value sent on is t3.r_2.c of this vector when node.J is k2_2.Vertical,
                    // and t3.r_2.b of it for any other orientation.
                    val velocity = t3.r_2.f((this.secondArg as d0.n0_2).a, 1.0f)
                    val orientation = node.J
                    val amount = if (orientation == k2_2.Vertical) t3.r_2.c(velocity) else t3.r_2.b(velocity)
                    this.resumeLabel = 1
                    if (onStopped.invoke(scopeValue, amount, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Same steps as case 16, but with PairLambda(13, ...) built from the j3_2 receiver and
            // the l3_2 state.
            18 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as j3_2
                    val handler = this.firstArg as d0.a1_2
                    val state = this.secondArg as l3_2
                    val block = PairLambda(13, scopeValue, state)
                    this.resumeLabel = 1
                    if (handler.invoke(block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Calls the block with state.l as its receiver. Before that, the p2_2 receiver is
            // stored in state.k, and it stays there after the block finishes.
            19 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as p2_2
                    val state = this.firstArg as l3_2
                    // This assignment happens on the first entry only. Resuming at label 1 does
                    // not repeat it.
                    state.k = scopeValue
                    val block = this.secondArg as Function2<Any?, Any?, Any?>
                    val scrollScope = state.l
                    this.resumeLabel = 1
                    if (block.invoke(scrollScope, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Calls the function kept in receiverScope with the o2_2 from firstArg and an offset
            // that d2.b_2 computes from the r2.u_2's c.
            20 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as Function3<Any?, Any?, Any?, Any?>
                    val scrollToKey = this.firstArg as o2_2
                    val scrollToStrategy = (this.secondArg as r2.u_2).c
                    val offset = d2.b_2(scrollToStrategy)
                    this.resumeLabel = 1
                    if (scopeValue.invoke(scrollToKey, offset, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Two suspension points. It waits for the job's join (label 1), then calls the block
            // with the scope (label 2). The scope is kept in receiverScope across the join and
            // cleared before the block runs. A failed join is rethrown and the block is not run.
            21 -> {
                val label = this.resumeLabel
                val scopeValue: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            resultArgument.throwOnFailure()
                            return Unit
                        }
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scopeValue = this.receiverScope as CoroutineScope
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    scopeValue = this.receiverScope as CoroutineScope
                    val job = this.firstArg as zn.m1_2
                    this.receiverScope = scopeValue
                    this.resumeLabel = 1
                    if (job.join(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val block = this.secondArg as Function2<Any?, Any?, Any?>
                this.receiverScope = null
                this.resumeLabel = 2
                if (block.invoke(scopeValue, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            }
            // Collects the interactions held in a of the f0.k_2, using a CollectorLambda(4, ...)
            // built from the e1.a_2 and the scope. Resuming at label 1 rethrows any failure and
            // returns Unit.
            22 -> {
                val label = this.resumeLabel
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        resultArgument.throwOnFailure()
                        outcome = Unit
                    } else {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as CoroutineScope
                    val interactions = (this.firstArg as f0.k_2).a
                    val collector = CollectorLambda(4, this.secondArg as e1.a_2, scopeValue)
                    this.resumeLabel = 1
                    interactions.collect(collector, this)
                    outcome = coroutineSuspended
                }
                return outcome
            }
            // Copies the ktor channel in the writer's a into the file, opened in rw mode, through
            // j9.d_2.v with a limit of Long.MAX_VALUE. The file length is then set to the returned
            // count; for example, a count of 10 on a 50-byte file leaves a 10-byte file. Once the
            // file is open, every path closes it.
            23 -> {
                val label = this.resumeLabel
                val file: RandomAccessFile
                val closeable: Closeable
                var failure: Throwable? = null
                var copied: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    file = this.firstArg as RandomAccessFile
                    closeable = this.receiverScope as Closeable
                    try {
                        resultArgument.throwOnFailure()
                        copied = resultArgument.getOrNull()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    resultArgument.throwOnFailure()
                    val writer = this.receiverScope as io.ktor.utils.io.u_2
                    // Opening in rw mode creates the file if it does not exist. An open failure is
                    // thrown before any try, so there is nothing to close on that path.
                    file = RandomAccessFile(this.secondArg as File, "rw")
                    closeable = file
                    try {
                        val channel: io.ktor.utils.io.m = writer.a
                        val fileChannel = file.channel
                        // Both slots keep the same file, so the label 1 path can recover it both
                        // as a RandomAccessFile for setLength and as a Closeable for close.
                        this.receiverScope = closeable
                        this.firstArg = closeable
                        this.resumeLabel = 1
                        copied = j9.d_2.v(channel, fileChannel, Long.MAX_VALUE, this)
                        if (copied === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // The returned count is read through Number, and its conversion to Long
                        // gives the new file length.
                        file.setLength((copied as Number).toLong())
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure == null) {
                    closeable.close()
                    return Unit
                }
                // On the failure path, a close exception is attached to the original failure as
                // suppressed, and the original failure is the one thrown. On the success path
                // above, a close exception propagates by itself.
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    failure.addSuppressed(e)
                }
                throw failure
            }
            // Gets a bo.l_2 from the eo.e_2's h with the scope and passes it, the collector and
            // true to co.k1_2.n. Unit is returned when that call completes.
            24 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as CoroutineScope
                    val collector = this.firstArg as co.n_2
                    val channel: bo.l_2 = (this.secondArg as eo.e_2).h(scopeValue)
                    this.resumeLabel = 1
                    if (co.k1_2.n(collector, channel, true, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Calls the co.r_2 block with the scope and the collector from secondArg, and returns
            // Unit when that call completes.
            25 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as CoroutineScope
                    val block = this.firstArg as co.r_2
                    val collector = this.secondArg as co.n_2
                    this.resumeLabel = 1
                    if (block.invoke(scopeValue, collector, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            // Changes the order's country. The body applies state change 13, then calls
            // updateCountry with the order id and the country (label 1). ApiFailure logs, emits an
            // ErrorEvent with a CountryErrorMessage, and returns without the closing events.
            // ApiSuccess updates the state, applies the country and may continue or start a
            // payment (label 2). It then emits CloseEvent and a MessageEvent, and applies state
            // change 14.
            26 -> {
                val country = this.secondArg as String
                val viewModel = this.receiverScope as CheckoutViewModel
                val events = viewModel.events
                val label = this.resumeLabel
                // Label 2 skips every step up to the closing events; it only rethrows a failed
                // payment call.
                if (label != 2) {
                    val value: Any?
                    if (label != 0) {
                        if (label != 1) {
                            okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        resultArgument.throwOnFailure()
                        value = resultArgument.getOrNull()
                    } else {
                        resultArgument.throwOnFailure()
                        // StateChange(13) is applied before the repository call, and
                        // StateChange(14) only on the success path. After a failure, only the
                        // error event follows 13.
                        viewModel.updateState(StateChange(13))
                        val orders = viewModel.orderRepository
                        val orderId = (this.firstArg as Order).id
                        this.resumeLabel = 1
                        value = orders.updateCountry(orderId, country, this)
                        if (value === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    val response = value as ApiResult?
                    if (response !is ApiSuccess) {
                        // On a failure the order is left as it was, and none of the success steps
                        // or closing events run.
                        if (response is ApiFailure) {
                            viewModel.logger.e("Update country: failed to update order country - " + UpdateCountryError)
                            events.c(ErrorEvent(CountryErrorMessage(country)))
                            return Unit
                        }
                        // Any result that is neither ApiSuccess nor ApiFailure, null included,
                        // throws.
                        throw NoWhenBranchMatchedException()
                    }
                    // The state update and applyCountry both come before any payment call, so the
                    // payment sees the new country.
                    viewModel.updateState(SingleLambda(response, 15))
                    viewModel.applyCountry(country)
                    val order = response.data
                    // Label 2 is set before the payment choice, so a payment call that suspends
                    // resumes straight into the closing events. With neither a pending payment nor
                    // a form, the closing events run at once.
                    this.resumeLabel = 2
                    val stateFlow = viewModel.uiState
                    val pending = (stateFlow.a.getValue() as CheckoutState).pendingPayment
                    val form = (stateFlow.a.getValue() as CheckoutState).paymentForm
                    // A pending payment takes priority. When both are present, only resumePending
                    // runs, and the form is ignored.
                    if (pending != null) {
                        if (viewModel.resumePending(pending, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else if (form != null) {
                        val state = stateFlow.a.getValue() as CheckoutState
                        val locale = state.locale
                        val orderId = order.id
                        // The method name falls back to defaultName when no method is selected.
                        val name = state.selectedMethod?.name ?: state.defaultName
                        val code = CheckoutViewModel.codeOf(state)
                        val details = CheckoutViewModel.detailsOf(state)
                        // The request flag is the negation of the validation result: a state whose
                        // validate(...).valid is false gives invalid true.
                        val invalid = !viewModel.validator.validate(state).valid
                        val request = PaymentRequest(orderId, name, code, details, invalid, locale)
                        if (viewModel.startPayment(request, form, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                } else {
                    resultArgument.throwOnFailure()
                }
                // CloseEvent is emitted before the MessageEvent that carries the new country, and
                // both come before StateChange(14).
                events.c(CloseEvent)
                events.c(MessageEvent(CountryChangedMessage(country)))
                viewModel.updateState(StateChange(14))
                return Unit
            }
            // Looks up the query with zn.i0_2.O on the repository's dispatcher, running a
            // LookupLambda (label 1). Only a LookupSuccess whose data maps to a PendingAction goes
            // further: it emits ProcessingEvent, updates the state with the action and data,
            // passes a 0.5 second Duration to zn.i0_2.o (label 2), and then emits an ActionEvent
            // with the action.
            27 -> {
                val viewModel = this.firstArg as CheckoutViewModel
                val label = this.resumeLabel
                val action: ActionState
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    action = this.receiverScope as PendingAction
                    resultArgument.throwOnFailure()
                } else {
                    val value: Any?
                    if (label != 0) {
                        resultArgument.throwOnFailure()
                        value = resultArgument.getOrNull()
                    } else {
                        resultArgument.throwOnFailure()
                        val useCase = viewModel.lookupUseCase
                        val query = this.secondArg as String
                        this.resumeLabel = 1
                        val repository = useCase.repository
                        value = zn.i0_2.O(repository.dispatcher as ho.d_2, LookupLambda(repository, query, null, 0), this)
                        if (value === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // A null result or any type other than LookupSuccess ends the body with Unit
                    // and emits no event.
                    val lookup = value as LookupResult?
                    if (lookup !is LookupSuccess) {
                        return Unit
                    }
                    val data = lookup.data
                    action = ActionMapper.toActionState(data)
                    // Mapped actions other than PendingAction also end with Unit and no event;
                    // there is no state update in that case.
                    if (action !is PendingAction) {
                        return Unit
                    }
                    viewModel.events.c(ProcessingEvent)
                    viewModel.updateState(PairLambda(23, action, data))
                    // 0.5 seconds is a Duration of 500 milliseconds.
                    val pause = 0.5.toDuration(DurationUnit.SECONDS)
                    // The action is kept in receiverScope, so the label 2 path can emit it after
                    // zn.i0_2.o resumes.
                    this.receiverScope = action
                    this.resumeLabel = 2
                    if (zn.i0_2.o(pause, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                viewModel.events.c(ActionEvent(action))
                return Unit
            }
            // Calls the three-argument function from firstArg with the n of the l7.r_2, cast to
            // h1.l_2, and the h1.t0_2 receiver. Unit is returned when that call completes.
            28 -> {
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val scopeValue = this.receiverScope as h1.t0_2
                    val suspendLambda = this.firstArg as Function3<Any?, Any?, Any?, Any?>
                    val pointerScope = (this.secondArg as l7.r_2).n as h1.l_2
                    this.resumeLabel = 1
                    if (suspendLambda.invoke(pointerScope, scopeValue, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            else -> {
                // This branch handles case 29 and any other case without its own branch. The
                // receiver must be a Pair whose first is an h1.t0_2; its second is passed on as it
                // is. Both values, after the n of the l7.r_2, go to the four-argument function.
                val label = this.resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resultArgument.throwOnFailure()
                } else {
                    resultArgument.throwOnFailure()
                    val pair = this.receiverScope as Pair<*, *>
                    val event = pair.first as h1.t0_2
                    val extra = pair.second
                    val suspendLambda = this.firstArg as Function4<Any?, Any?, Any?, Any?, Any?>
                    val pointerScope = (this.secondArg as l7.r_2).n as h1.l_2
                    this.resumeLabel = 1
                    if (suspendLambda.invoke(pointerScope, event, extra, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
        }
    }
}
