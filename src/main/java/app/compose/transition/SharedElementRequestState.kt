/*
 * Tracks a pending request and a last target for a scope's elements using two counter pairs.
 * update acts on animationTarget.g() only when it differs from changeCount, applying the request
 * to currentState and resetting it to NoRequest. It acts on lastSize.g() only when it differs from
 * lastChangeCount, recomputing lastTarget. checkTargetChanged passes lastChangeCount + 1 to
 * lastSize.h when the first active element no longer matches lastTarget.
 */
package app.compose.transition

import app.compose.transition.c2_2
import app.compose.transition.d1
import app.compose.transition.h1_2
import app.compose.transition.l1_2
import app.compose.transition.m1_2
import app.compose.transition.m2_2

class SharedElementRequestState(val scope: l1_2) {
    val animationTarget: j1.j2_2 = androidx.compose.runtime.d_2.g(0)
    var changeCount = 0

    var lastTarget: h1_2? = null

    val lastSize: j1.j2_2 = androidx.compose.runtime.d_2.g(0)
    var lastChangeCount = 0

    val currentState: j1.c1 = androidx.compose.runtime.d_2.j(d1.a)

    var request: m2_2 = m2_2.NoRequest

    fun currentValue(): c2_2 {
        return (currentState as j1.m2_2).value as c2_2
    }

    fun checkTargetChanged() {
        // First element whose state reports active.
        val firstMatch = scope.h.firstOrNull { (it as m1_2).b().b() } as m1_2?
        if (firstMatch == null && lastTarget == null || firstMatch?.l == lastTarget) return
        lastSize.h(lastChangeCount + 1)
    }

    fun update() {
        val keys = scope.h

        // Applies the pending request once per change of animationTarget.
        if (animationTarget.g() != changeCount) {
            changeCount = animationTarget.g()
            // Request ordinal 0 keeps the current value. Ordinal 1 passes lastTarget to g. Ordinal
            // 2 gives d1.a if any key's l equals lastTarget, otherwise it uses h(). Ordinal 3
            // gives d1.a.
            val newValue = when (request.ordinal) {
                0 -> currentValue()
                1 -> currentValue().g(lastTarget)
                2 -> if (keys.any { (it as m1_2).l == lastTarget }) {
                    d1.a
                } else {
                    currentValue().h()
                }

                3 -> d1.a
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            (currentState as j1.m2_2).value = newValue
            request = m2_2.NoRequest
        }

        if (lastSize.g() != lastChangeCount) {
            // The list searched is scope.h when scope.b.c() is true, otherwise scope.g.
            val firstMatch =
                (if (scope.b.c()) {
                    scope.h.firstOrNull { (it as m1_2).b().b() }
                } else {
                    scope.g.firstOrNull { (it as m1_2).b().b() }
                }) as m1_2?
            val newTarget = firstMatch?.l
            if (newTarget != lastTarget) {
                lastTarget = newTarget
            }
            // Syncing the counter here means the next update skips this block until lastSize.g()
            // changes again.
            lastChangeCount = lastSize.g()
        }
    }
}
