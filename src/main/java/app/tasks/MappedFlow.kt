/*
 * A cold Flow whose collect behaviour is chosen by switchingField, with `switch` holding the
 * source cast to whatever that branch needs. One branch routes a source through MappingCollector,
 * one emits each element of an Iterable, and one emits the held object itself. Branch 3 and the
 * default run a body in a FlowScopeCoroutine built from the collector's own continuation. The
 * default branch combines an array of flows.
 */
package app.tasks

import app.dispatch.BranchSuspendLambda
import app.flow2.CombineFunction
import app.flowutil.CombineFlow
import app.flowutil.FlowScopeCoroutine
import app.utils2.CommonUtilsKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappedFlow(
    private val `switch`: Any,
    private val switchingField: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (switchingField) {
            // Values pass through MappingCollector mode 0, which unwraps Value, rethrows the
            // exception of a FailedValue and raises an error for Pending or Failure.
            0 -> (this.`switch` as co.w_2<*>).collect(MappingCollector(collector, 0))
            // Elements are emitted one at a time in iteration order, so an exception from the
            // collector stops iteration at that element.
            1 -> (this.`switch` as Iterable<*>).forEach {
                collector.emit(it)
            }
            2 -> {
                collector.emit(`switch`)
            }
            // The scope uses the caller's context and continuation, and the value runCoroutineBody
            // returns is passed back as this lambda's result, which is either the finished result
            // or the suspension marker.
            3 -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val body = BranchSuspendLambda(`switch` as co.r_2<*>, collector, null, 25)
                val scope = FlowScopeCoroutine(continuation.context, continuation, 0)
                CommonUtilsKt.runCoroutineBody(
                    scope,
                    mustComputeStartSynchronously = true,
                    resultTarget = scope,
                    newBody = body
                )
            }
            else -> {
                val flows = `switch` as Array<Flow<Any?>>
                val transform = androidx.room.s_2(flows, 6)
                val combine = CombineFunction(3, null, 1)
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val body = CombineFlow(flows, transform, combine, collector, null)
                    val scope = FlowScopeCoroutine(continuation.context, continuation, 0)
                    CommonUtilsKt.runCoroutineBody(
                        scope,
                        mustComputeStartSynchronously = true,
                        resultTarget = scope,
                        newBody = body
                    )
                }
            }
        }
    }
}
