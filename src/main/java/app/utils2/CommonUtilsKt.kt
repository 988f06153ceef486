/*
 * bindContent, R8's outline of a layout node's measure policy and locals update, and the card
 * number's digit check isAllDigits, kept from an R8-merged file of unrelated functions; the others
 * are in CommonUtilsKtOther.kt.
 */
@file:JvmName("CommonUtilsKt")

package app.utils2

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

fun bindContent(
    viewModel: w2.h_2,
    composer: j1.r_2,
    areaC: MeasurePolicy,
    asyncImageHost: j1.r_2,
    asyncImageToken: CompositionLocalMap
) {
    j1.l_2.w(composer, areaC, w2.h_2.g)
    j1.l_2.w(asyncImageHost, asyncImageToken, w2.h_2.f)
}

/**
 * An empty string returns true. isDigit accepts any Unicode decimal digit, not only 0-9.
 */
fun String.isAllDigits(): Boolean {
    for (i in indices) {
        if (!this[i].isDigit()) return false
    }
    return true
}
