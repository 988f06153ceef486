package app.ui

import app.payment2.DialCode

/**
 * A composable lambda of the checkout's lists (its R8 name), chosen by [kind]; its body is lost and
 * written from its caller: kind 2 is a dial code's row text (IndexedItemBuilder), the country's
 * name and its dial code.
 */
class w_2(@JvmField val first: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> {
                val dialCode = first as DialCode
                val composer = p1 as j1.r_2 as j1.v_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    x6_2.b("${dialCode.localizedCountryName} +${dialCode.dialCode}", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142)
                } else {
                    composer.S()
                }
            }
            else -> throw IllegalArgumentException("w_2 kind $kind")
        }
        return Unit
    }
}
