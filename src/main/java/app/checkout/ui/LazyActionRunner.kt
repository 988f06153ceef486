/*
 * Runs one of several actions chosen by kind, using arg1 and arg2 as that action's inputs, each
 * cast to the type the branch expects. A cast that does not fit the kind throws ClassCastException
 * when invoke runs. Most branches run for their side effect and return Unit, while kinds 2, 5 and
 * 6 return a value. Kind 6 scans a slot table for the first group node or slot that holds arg2 and
 * returns the path to it, with both readers closed in finally blocks.
 */
package app.checkout.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.adevents.AdLoadListener
import app.ads.AdLoadRequest
import app.order.ResolvedText
import app.values.ValueHolder
import j1.e2_2
import j1.v1_2
import kotlin.jvm.internal.Ref

class LazyActionRunner(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // Passes the holder's current value to the function in arg1 and discards the result.
            0 -> {
                (arg1 as (Any?) -> Any?).invoke((arg2 as ValueHolder).value)
            }

            // Stores the supplier's result in the Ref, so the caller reads it from element after
            // invoke returns.
            1 -> {
                (arg1 as Ref.ObjectRef<Any?>).element = (arg2 as () -> Any?).invoke()
            }

            // This branch returns the result of the chained calls rather than Unit.
            2 -> {
                return t3.k_2(jk.a_2.k0((arg1 as w0.d_2).q((arg2 as () -> Any?).invoke() as u2.d0_2)))
            }

            3 -> {
                val _this = arg1 as s0.d_2
                val second = arg2 as s0.g_2
                _this.d.invoke(second)
            }

            // Opens the classification's intent through a PendingIntent. On API 34 and above it
            // sends with an options bundle and logs CanceledException; below 34 that exception
            // reaches the caller.
            4 -> {
                val _this = arg1 as Context
                val _that = arg2 as TextClassification
                // The request code comes from the text's hash, and a null text uses 0, so equal
                // texts share a request code.
                val hashCode = _that.text?.hashCode() ?: 0
                val pendingIntent = PendingIntent.getActivity(_this, hashCode, _that.intent, 201326592)
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ne.a_2.v(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    pendingIntent.send()
                }
            }

            5 -> {
                // Prefers arg1 and falls back to arg2; the flag is true only for a non-blank arg1.
                // For example, arg1 = null and arg2 = "x" gives ("x", false), and arg1 = "  "
                // gives ("  ", false).
                return ResolvedText((arg1 as String?) ?: (arg2 as String?), if (arg1 != null) !(arg1 as CharSequence).isBlank() else false)
            }

            6 -> {
                val composerImpl = (arg1 as w1.e_2).a
                val table = composerImpl.c
                val reader = table.f()
                var group = 0
                var location: w1.j_2? = null
                // Find the first group whose node or slot holds the target (directly or through a holder).
                try {
                    // Groups are visited in index order, checking the node before the slots, so
                    // the first match wins.
                    search@ while (true) {
                        if (group >= table.b) break
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === arg2 || (node as? v1_2)?.a === arg2) {
                                location = w1.j_2(group, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val dataStart = e2_2.b(group, groups)
                        val next = group + 1
                        // Each group is five ints in groups. The slot count is the next group's
                        // entry at offset 4 minus dataStart, and past the last group reader.e is
                        // used instead.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - dataStart
                        var slot = 0
                        while (slot < slotCount) {
                            val slotValue = reader.h(group, slot)
                            if (slotValue === arg2 || (slotValue as? v1_2)?.a === arg2) {
                                location = w1.j_2(group, slot)
                                break@search
                            }
                            slot++
                        }
                        group = next
                    }
                } finally {
                    reader.c()
                }

                // A second reader builds the path, and the composer's own list is put in front of
                // it; no match gives an empty list.
                val list = if (location != null) {
                    val groupIndex = location.a
                    val slotIndex = location.b
                    val pathReader = table.f()
                    val path = try {
                        je.a_2.S(pathReader, groupIndex, slotIndex)
                    } finally {
                        pathReader.c()
                    }
                    composerImpl.F() + path
                } else {
                    emptyList<Any?>()
                }

                return w1.a_2(list)
            }

            7 -> {
                ((arg1 as AdLoadRequest).listener as AdLoadListener).onAdLoaded(arg2 as com.applovin.impl.sdk.ad.d_2)
            }

            else -> {
                (arg1 as bo.l_2).h(arg2)
            }
        }
        // Branches without their own return reach this line and return Unit.
        return Unit
    }
}
