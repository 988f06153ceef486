/*
 * Two-argument lambda that ignores its int argument, casts the first argument to j1.r_2, and
 * forwards the captured fields plus a mask derived from changedFlags to m.a.
 */
package app.compose.transition

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.compose.transition.m

class SharedElementComposable(
    val key: Any?,
    val modifier: x1.t_2,
    val transform: Function1<Any?, Any?>,
    val contentScale: x1.e_2,
    val enablePlaceholder: String,
    val keySelector: Function1<Any?, Any?>,
    val content: r1.d_2,
    val changedFlags: Int,
    val flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as j1.r_2
        (p2 as Number).toInt()
        // Bit 0 is forced on before the value goes through j1.l_2.y. For example, changedFlags 6
        // becomes 7.
        val bitMask = j1.l_2.y(changedFlags or 1)
        m.a(key, modifier, transform, contentScale,
            enablePlaceholder, keySelector,
            content,
            composer, bitMask,
            flags
        )
        return Unit
    }
}
