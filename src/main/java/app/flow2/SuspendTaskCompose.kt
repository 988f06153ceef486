/*
 * Runs one suspend action chosen by kind. Each kind takes its inputs from the first, second and
 * third slots, and some also from the receiver, cast to the types that kind needs, so a slot of
 * the wrong type fails at the cast with ClassCastException. Every branch ends in Unit, so callers
 * get nothing from the result and see only side effects and thrown exceptions. Any kind not
 * listed, including 8 to 11 and 15 to 17, reaches the else branch.
 */
package app.flow2

import app.dispatch.b2_2
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.flow.c2_2
import app.flow.w1_2
import com.selbenor.android.sdk.common.api.callbacks.ConsumeCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderCallback
import com.selbenor.android.sdk.common.api.callbacks.OrderListCallback
import com.selbenor.android.sdk.common.api.callbacks.PricePointsCallback
import com.selbenor.android.sdk.common.api.models.common.Locale
import com.selbenor.android.sdk.common.api.models.order.UpdateOrder
import com.selbenor.android.sdk.common.api.result.ApiResult
import app.ui.e7_2
import app.ui.f7_2
import j1.p2_2
import j1.q2_2
import j1.r1_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
/**
 * The kinds of the R8-merged SuspendTask that belong to the checkout's Compose, flow, ktor and
 * analytics code, split from app/flow2/SuspendTask.kt, which keeps the SDK's kinds. Not built
 * yet (see README).
 */
class SuspendTaskCompose(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val kind: Int,
) : suspend (Any?) -> Any? {

  override suspend fun invoke(receiver: Any?): Any? {
    return when (kind) {
      0 -> {
        // The finally block runs the follow-up only when scrollable.b() is true. It runs even if k
        // or c throws, or if the coroutine is cancelled part-way.
        val state = second as co.c1
        val scrollable = third as f7_2
        try {
          (state as w1_2).k(null, true)
          scrollable.c(b0.c1.PreventUserInput)
        } finally {
          if (scrollable.b()) {
            co.k1_2.k(state, s_2(scrollable, null))
          }
        }
        Unit
      }
      1 -> {
        // Only the entries of tracker.b for which b(spec) holds become flows. No match still gives
        // an empty array, which is then combined and collected.
        val tracker = first as s6.o_2
        val spec = second as l7.q_2
        val matching = (tracker.b as List<i7.c_2>).filter { it.b(spec) }
        val flows: List<co.m> = matching.map { co.k1_2.h(gc.i0_2(it, null, 3)) }
        val flowArray = flows.toList().toTypedArray()
        val combined = co.k1_2.m(b5.s_2(flowArray, 4))
        combined.collect(a1.c1(6, third as h7.e_2, spec))
        Unit
      }
      2 -> {
        val collector = receiver as co.n_2
        // third is invoked before the c2_2 check. So the flow is produced even when the
        // collector's stored a is thrown and the flow is never collected.
        val flow = (third as suspend () -> Any?).invoke() as co.m
        if (collector is c2_2) {
          throw collector.a
        }
        flow.collect(collector)
        Unit
      }
      3 -> {
        (second as r1_2).invoke(receiver as zn.f0_2, third as j1.y0_2)
        Unit
      }
      4 -> {
        val scope = receiver as j1.m1_2
        val context = second as CoroutineContext
        val flow = third as co.m
        // An empty context collects the flow right here in the current coroutine; any other
        // context goes through zn.i0_2.O. Kind 7 follows the same shape, with the slots moved and
        // different tag values.
        if (context == EmptyCoroutineContext) {
          flow.collect(p2_2(scope, 0))
        } else {
          zn.i0_2.O(context, q2_2(flow, scope, null, 0))
        }
        Unit
      }
      5 -> {
        val storage = second as lc.c_2
        val timeline = third as lc.z_2
        // storage.m_2.o() runs before the three stored values are read. If a read finds no value,
        // it falls back to -1 for the previous session id and to 0 for the last event id and time.
        storage.m_2.o()
        timeline.d.set(lc.z_2.B(timeline, storage.h(), zc.d_2.PREVIOUS_SESSION_ID, -1L))
        timeline.f = lc.z_2.B(timeline, storage.h(), zc.d_2.LAST_EVENT_ID, 0L)
        timeline.g = lc.z_2.B(timeline, storage.h(), zc.d_2.LAST_EVENT_TIME, 0L)
        val iterator = bo.c_2(timeline.c)
        while (iterator.a()) {
          lc.z_2.A(timeline, iterator.b() as lc.l_2)
        }
        Unit
      }
      6 -> {
        val node = first as m0.g_2
        val scrollNode = node.o
        val boundsProvider = m0.f_2(node, second as w2.g1_2, third as b2.b_2)
        val bounds = boundsProvider.invoke() as d2.c_2?
        if (bounds != null && !d0.z_2.I0(scrollNode, bounds, 0L, 0L, 3)) {
          suspendCancellableCoroutine<Unit> { continuation ->
            val request = d0.w_2(boundsProvider, continuation)
            val queue = scrollNode.s
            val requests = queue.a
            // The bounds are read again inside the suspension. If they have become null, the
            // caller resumes at once and nothing is queued.
            val currentBounds = boundsProvider.invoke() as d2.c_2?
            if (currentBounds == null) {
              continuation.resumeWith(Result.success(Unit))
            } else {
              continuation.invokeOnCancellation(b2_2(11, queue, request))
              // A request whose bounds lie inside an existing one's is queued right after it.
              var inserted = false
              // The scan runs from the newest request to the oldest. When e's result differs from
              // the existing bounds, that request and every later one are cancelled with the cause
              // below, and the scan goes on toward older requests.
              for (index in (0 until requests.c).reversed()) {
                val existingBounds = (requests.a[index] as d0.w_2).a.invoke() as d2.c_2?
                if (existingBounds != null) {
                  val intersection = currentBounds.e(existingBounds)
                  if (intersection == currentBounds) {
                    requests.a(index + 1, request)
                    inserted = true
                    break
                  }
                  if (intersection != existingBounds) {
                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                    for (cancelIndex in requests.c - 1 downTo index) {
                      (requests.a[cancelIndex] as d0.w_2).b.g(cause)
                    }
                  }
                }
              }
              // A request that found no match during the scan goes to the front of the queue.
              if (!inserted) {
                requests.a(0, request)
              }
              // Queueing a request does not resume it by itself; J0 is called only while
              // scrollNode.v is false.
              if (!scrollNode.v) {
                scrollNode.J0(0L)
              }
            }
          }
        }
        Unit
      }
      7 -> {
        val context = first as CoroutineContext
        val flow = second as co.m
        val scope = third as j1.m1_2
        if (context == EmptyCoroutineContext) {
          flow.collect(p2_2(scope, 2))
        } else {
          zn.i0_2.O(context, q2_2(flow, scope, null, 1))
        }
        Unit
      }
      12 -> {
        val node = second as v0.j_2
        // node.s runs in finally, so it still follows node.r when a() throws. It also runs when r
        // is null.
        try {
          node.r?.invoke()
          (third as w0.e_2).a(node)
        } finally {
          node.s?.invoke()
        }
        Unit
      }
      13 -> {
        val job = third as yl.b_2
        val scope = receiver as io.ktor.utils.io.u_2
        // A cancellation is passed to zn.i0_2.k unchanged, while any other failure is wrapped with
        // the text Receive failed. Both are rethrown, and jk.c_2.V(job) runs on every exit,
        // including success.
        try {
          android.support.v4.media.session.b_2.q(second as io.ktor.utils.io.q_2, scope.a, Long.MAX_VALUE)
        } catch (e: CancellationException) {
          zn.i0_2.k(job, e)
          throw e
        } catch (e: Throwable) {
          zn.i0_2.k(job, zn.i0_2.a("Receive failed", e))
          throw e
        } finally {
          jk.c_2.V(job)
        }
        Unit
      }
      14 -> {
        val request = second as xl.d_2
        zn.i0_2.n(first as Long)
        val url = request.a
        url.a()
        val builder = StringBuilder(256)
        d7.q_2.i(url, builder)
        val urlString = builder.toString()
        val key = vl.x0_2.d
        val capabilities = request.f.d(sl.c_2.a) as Map<*, *>?
        val capability = capabilities?.get(key) as vl.v0_2?
        val timeout = capability?.a ?: "unknown"
        // With no timeout entry in the capabilities map, the message ends in
        // request_timeout=unknown ms]. With an entry, the entry's a takes that place.
        val message = d0.b2_2.s("Request timeout has expired [url=", urlString, ", request_timeout=")
          .append(timeout).append(" ms]").toString()
        val exception: Throwable = vl.q0_2(message)
        vl.y0_2.a.b("Request timeout: $url")
        (third as zn.m1_2).cancel(zn.i0_2.a(exception.message!!, exception))
        Unit
      }
      18 -> {
        val channel = third as bo.h_2
        try {
          // Each element is taken as Unit. For each one the flag is cleared first, then the check
          // runs under v1.l_2.c's lock, and v1.l_2.a() is called only after the lock is released.
          val iterator = bo.c_2(channel)
          while (iterator.a()) {
            iterator.b() as Unit
            x2.m1_2.b.set(false)
            val hasChanges = synchronized(v1.l_2.c) {
              val modified = v1.l_2.j.h
              modified != null && modified.h()
            }
            if (hasChanges) {
              v1.l_2.a()
            }
          }
        } catch (e: Throwable) {
          // On any failure the channel and the cause go to a.a_2.o before the rethrow. Only a
          // normal end of the loop reaches channel.cancel(null).
          a.a_2.o(channel, e)
          throw e
        }
        channel.cancel(null)
        Unit
      }
      19 -> {
        val client = second as x6.b_2
        val scope = receiver as bo.v_2
        // The listener is registered through client.c before sb.m(7, client, listener) is handed
        // to b_2.j along with the scope.
        val listener = com.applovin.impl.sdk.ad.d_2(scope, 1)
        (client.c as y6.a_2).b(third as Context, b6.d_2(0), listener)
        android.support.v4.media.session.b_2.j(scope, sb.m(7, client, listener))
        Unit
      }
      20 -> {
        val state = second as z.g1_2
        val scope = receiver as j1.m1_2
        val flow = androidx.compose.runtime.d_2.l(y.x_2(state, 0))
        flow.collect(co.b0_2(scope, state, third as j1.c1, 3))
        Unit
      }
      else -> {
        (first as z5.a_2).a.e(second as Uri, third as InputEvent)
        Unit
      }
    }
  }
}

