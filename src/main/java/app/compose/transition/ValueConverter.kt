/*
 * One-argument converter whose behaviour is chosen by mode. The companion holds shared instances
 * for modes 0 through 11, and any mode of 12 or above takes the last branch. Several modes ignore
 * their argument and return fixed values. Others cast the argument and repack it, so a wrong
 * argument type throws ClassCastException.
 */
package app.compose.transition

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.compose.transition.m0_2
import app.compose.transition.s0_2

class ValueConverter(arity: Int, val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        val IDENTITY = ValueConverter(1, 0)
        val BOOLEAN_UNBOX = ValueConverter(1, 1)
        val BOOLEAN_BOX = ValueConverter(1, 2)
        val RECT_TO_VECTOR = ValueConverter(1, 3)
        val IDENTITY_COPY = ValueConverter(1, 4)
        val OFFSET_TO_VECTOR = ValueConverter(1, 5)
        val VECTOR_TO_OFFSET = ValueConverter(1, 6)
        val ZERO_RECT = ValueConverter(1, 7)
        val ZERO_SIZE = ValueConverter(1, 8)
        val ZERO_INT_SIZE = ValueConverter(1, 9)
        val INT_SIZE_TO_SIZE = ValueConverter(1, 10)
        val VISIBILITY_CHECK = ValueConverter(1, 11)
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Modes 0, 1, 2 and 4 all return the argument unchanged.
            0 -> p1
            1 -> p1
            2 -> p1
            // Mode 3 passes rect.a and f2.d_2.x to e2.u_2.a, reads four values from the result,
            // and passes them to z.o_2 in the order d, h, g, e.
            3 -> {
                val rect = p1 as e2.u_2
                val ret = e2.u_2.a(rect.a, f2.d_2.x)
                val left = e2.u_2.h(ret)
                val top = e2.u_2.g(ret)
                val width = e2.u_2.e(ret)
                val height = e2.u_2.d(ret)
                z.o_2(height, left, top, width)
            }
            4 -> p1
            5 -> {
                // Mode 5 splits a packed Long and reinterprets each half as float bits: the high
                // 32 bits become x and the low 32 bits become y.
                val offset = p1 as e2.z0_2
                val packed = offset.a
                val x = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
                val y = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
                z.m(x, y)
            }
            6 -> {
                // Mode 6 goes the other way, packing the vector's a and b through e2.d0_2.h.
                val vector = p1 as z.m
                val packed = e2.d0_2.h(vector.a, vector.b)
                e2.z0_2(packed)
            }
            // Modes 7 to 10 ignore the argument and return fixed values.
            7 -> z.d_2.r(0f, 0f, null, 7)
            8 -> t3.m(0L)
            9 -> t3.m(0L)
            10 -> s0_2.c
            // Mode 11 returns a Boolean that is true only for m0_2.Visible.
            11 -> (p1 as m0_2) == m0_2.Visible
            12 -> {
                // Modes 12 and above keep the high 32 bits and zero the low 32 bits. For example,
                // 0x0000000500000003 becomes 0x0000000500000000.
                val packed = (p1 as t3.m).a
                val packedVal = ((packed shr 32).toInt().toLong() shl 32) or (0L and 0xFFFFFFFFL)
                t3.m(packedVal)
            }
            else -> {
                val packed = (p1 as t3.m).a
                val packedVal = ((packed shr 32).toInt().toLong() shl 32) or (0L and 0xFFFFFFFFL)
                t3.m(packedVal)
            }
        }
    }
}
