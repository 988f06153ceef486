/*
 * Keeps the suspended state of SharedHelpers.copyToChannel, whose locals are carried in these
 * fields between suspensions. invokeSuspend stores the resumed result, sets the sign bit of label
 * and re-enters copyToChannel with this object as its continuation.
 */
package app.io.channel

import app.coroutines.BaseContinuation
import app.coroutines.Continuation2
import app.ui2.SharedHelpers
import io.ktor.utils.io.m
import kotlin.jvm.internal.k0_2

class WriteChunkContinuation(
    completion: Continuation2,
) : BaseContinuation(completion) {

    @JvmField var channel: m? = null
    @JvmField var ref: k0_2? = null
    @JvmField var block: Function1<*, *>? = null
    @JvmField var offset: Long = 0
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return SharedHelpers.copyToChannel(
            null,
            null,
            0L,
            this,
        )
    }
}
