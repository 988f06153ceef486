/*
 * Holds the state of a suspended ButtonComposable.awaitResult call in public JVM fields; this
 * class itself writes only result and label. On resumption, invokeSuspend stores the incoming
 * value, flags the label and calls awaitResult again.
 */
package app.time

import androidx.lifecycle.q_2
import app.continuation.BaseContinuation
import app.coroutine.Continuation2
import app.shared.ButtonComposable
import kotlin.jvm.internal.l0_2

class StateContinuation(completion: Continuation2<Any?>?) : BaseContinuation(completion) {
    @kotlin.jvm.JvmField public var label: kotlin.Int = 0

    @kotlin.jvm.JvmField public var lifecycleOwner: q_2? = null

    @kotlin.jvm.JvmField public var holder: l0_2? = null

    @kotlin.jvm.JvmField public var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit tells the suspend function that it is being resumed.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters awaitResult with this same object, so work continues from the state saved in
        // these fields.
        return ButtonComposable.awaitResult(null, this)
    }
}
