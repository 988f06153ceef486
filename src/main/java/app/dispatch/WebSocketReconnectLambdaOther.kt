/*
 * Picks one of three coroutine bodies by kind. Kind 0 animates an Animatable toward an Offset
 * built from captured. Kind 1 waits out a two-part delay and then fails a pointer scope's pending
 * continuation with a timeout. Every other kind hands captured to a scroll node's dispatcher.
 * create copies kind, captured and arg into a fresh instance bound to a new completion, and invoke
 * runs that instance's invokeSuspend with Unit. label is the resume point: each body sets it
 * before a suspending call and returns the suspension marker when that call suspends, so the next
 * invokeSuspend continues past the call.
 */
package app.dispatch

import androidx.lifecycle.ReconnectBlock
import app.animation.Animatable
import app.continuations.Continuation
import app.core.Failures
import app.coroutines.CoroutineSingletons
import app.websocket.WebSocketManager
import app.geometry.Offset
import app.jobs.Jobs
import app.lambdas.SuspendLambdaBase
import app.pointer.PointerEventTimeoutException
import app.pointer.PointerScopeCoroutine
import app.results.ResultFailure
import app.scroll.ScrollNode
import okhttp3.Request

class WebSocketReconnectLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of invokeSuspend; 0 means not started, and a value the running body does not
     * expect throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    /**
     * Kind 0 turns this into an Offset, kind 1 uses it as the total wait and as the timeout
     * exception's value, and other kinds pass it to the dispatcher.
     */
    @JvmField
    val captured: Long

    @JvmField
    val arg: Any?

    constructor(captured: Long, arg: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.arg = arg
    }

    /**
     * Sets the same fields as the constructor above, with arg and captured swapped in the
     * parameter list. create calls this order for kinds 0 and 3 and the other order for kinds 1
     * and 2, and the fields end up the same either way.
     */
    constructor(arg: Any?, captured: Long, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg = arg
        this.captured = captured
    }

    /**
     * value is not read. The copy keeps kind, captured and arg and starts with label 0, so it runs
     * its body from the beginning.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            0 -> WebSocketReconnectLambda(arg, captured, completion, 0)
            1 -> WebSocketReconnectLambda(captured, arg, completion, 1)
            2 -> WebSocketReconnectLambda(captured, arg, completion, 2)
            else -> WebSocketReconnectLambda(arg, captured, completion, 3)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1, p2 as Continuation<*>) as WebSocketReconnectLambda).invokeSuspend(Unit)
            1 -> (create(p1, p2 as Continuation<*>) as WebSocketReconnectLambda).invokeSuspend(Unit)
            // Builds the kind 2 instance directly, which gives the same copy create would, since
            // create also ignores p1.
            2 -> WebSocketReconnectLambda(captured, arg, p2 as Continuation<*>, 2).invokeSuspend(Unit)
            else -> (create(p1, p2 as Continuation<*>) as WebSocketReconnectLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val captured = this.captured
        val arg = this.arg
        when (kind) {
            // Animates towards the captured offset.
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after animateTo suspended: a failure carried in result is rethrown,
                    // otherwise the body finishes with Unit.
                    Failures.throwOnFailure(result)
                } else {
                    Failures.throwOnFailure(result)
                    val animatable = arg as Animatable
                    val target = Offset(captured)
                    val spec = MagnifierDefaults.springSpec
                    this.label = 1
                    if (Animatable.animateTo(animatable, target, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Waits for the timeout, then fails the pending pointer continuation.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel == 2) {
                    Failures.throwOnFailure(result)
                } else {
                    if (currentLabel == 0) {
                        Failures.throwOnFailure(result)
                        this.label = 1
                        // The wait is split so the two delays add up to captured. With captured
                        // 500 the body waits 492, sets label 2, then waits 8.
                        if (Jobs.delay(captured - 8L, this) == suspended) {
                            return suspended
                        }
                    } else if (currentLabel == 1) {
                        Failures.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    this.label = 2
                    if (Jobs.delay(8L, this) == suspended) {
                        return suspended
                    }
                }
                // A null pending continuation means nothing waits, and the body ends without
                // resuming anything.
                val continuation = (arg as PointerScopeCoroutine).pendingContinuation
                if (continuation != null) {
                    val timeout = PointerEventTimeoutException(captured)
                    continuation.resumeWith(ResultFailure(timeout))
                }
                return Unit
            }

            // Dispatches the captured value through the node's dispatcher.
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Failures.throwOnFailure(result)
                } else {
                    Failures.throwOnFailure(result)
                    val dispatcher = (arg as ScrollNode).dispatcher
                    this.label = 1
                    if (dispatcher.dispatch(captured, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
