/*
 * Three-argument measure lambda. It measures the measurable with constraints.a, packs a pair of
 * ints into one Long, and unpacks that pair as the two int arguments to u2.c1.i0, together with a
 * kind-0 PlacementAction for the placeable.
 */
package app.compose.transition

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SharedBoundsModifierLambda(
    val predicate: Function1<Any?, Any?>,
    val transitionState: z.g1_2
) : Lambda<Any?>(3), jn.n_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lookaheadScope = p1 as u2.c1
        val measurable = p2 as u2.z0_2
        val constraints = p3 as t3.a_2

        val placeable = measurable.I(constraints.a)

        // Packs placeable.a into the high and placeable.b into the low 32 bits.
        val targetValue: Long
        // When lookaheadScope.F() is true, the measured pair is kept only if predicate accepts the
        // transition's current value; otherwise the pair is 0 and 0. Masking b with 0xffffffffL
        // stops a negative b from spilling into the high bits.
        if (lookaheadScope.F()) {
            val targetState = (transitionState.d as j1.m2_2).value
            val isTargetState = predicate.invoke(targetState) as Boolean

            targetValue = if (!isTargetState) {
                0L
            } else {
                (placeable.a.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL)
            }
        } else {
            targetValue = (placeable.a.toLong() shl 32) or (placeable.b.toLong() and 0xffffffffL)
        }

        // For example, a=120 and b=40 pack to (120 shl 32) or 40 and unpack back to 120 and 40,
        // while 0L unpacks to 0 and 0.
        return u2.c1.i0(
            lookaheadScope,
            (targetValue shr 32).toInt(),
            (targetValue and 0xffffffffL).toInt(),
            PlacementAction(placeable, 0)
        )
    }
}
