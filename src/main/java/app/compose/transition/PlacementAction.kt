/*
 * One-argument function that casts its argument to u2.q1_2 and passes it, with the held placeable
 * and offsets 0 and 0, to u2.q1_2.g, then returns Unit.
 */
package app.compose.transition

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlacementAction(
    val placeable: u2.r1_2,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        // Every kind value, including unlisted ones, takes the same call, so kind has no effect on
        // the result.
        when (kind) {
            0 -> {
                u2.q1_2.g(scope as u2.q1_2, placeable, 0, 0)
                return Unit
            }
            1 -> {
                u2.q1_2.g(scope as u2.q1_2, placeable, 0, 0)
                return Unit
            }
            else -> {
                u2.q1_2.g(scope as u2.q1_2, placeable, 0, 0)
                return Unit
            }
        }
    }
}
