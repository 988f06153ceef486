/*
 * Two-argument lambda that ignores its int argument, casts the first argument to j1.r_2, and
 * forwards its six captured values, the composer and a mask to d0_2.d.
 */
package app.compose.transition

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.compose.transition.d0_2
import app.compose.transition.x0_2
import app.compose.transition.y0_2

class SharedTransitionLayoutContent(
    val modifier: z.g1_2,
    val enterTransition: Function1<Any?, Any?>,
    val exitTransition: x1.t_2,
    val layoutState: x0_2,
    val suspendContent: y0_2,
    val provideOverlayHelper: r1.d_2,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as j1.r_2
        (p2 as Number).toInt()
        // Bit 0 of changedFlags is forced on before j1.l_2.y. For example, changedFlags 4 becomes
        // 5.
        val bitMask = j1.l_2.y(changedFlags or 1)
        d0_2.d(
            modifier,
            enterTransition,
            exitTransition,
            layoutState,
            suspendContent,
            provideOverlayHelper,
            composer,
            bitMask
        )
        return Unit
    }
}
