/*
 * Wraps System.currentTimeMillis as a singleton Function0 of Long, so a clock can be passed around
 * as a value.
 */
package app.time

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.o_2

object CurrentTimeMillisRef : o_2(
    0,
    System::class.java,
    "currentTimeMillis",
    "currentTimeMillis()J",
    0
), Function0<Long> {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
