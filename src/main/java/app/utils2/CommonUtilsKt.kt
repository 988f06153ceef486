/*
 * bindContent, R8's outline of a layout node's measure policy and locals update, the card
 * number's digit check isAllDigits and the text button ActionCard, kept from an R8-merged file of
 * unrelated functions; the others are in CommonUtilsKtOther.kt.
 */
@file:JvmName("CommonUtilsKt")

package app.utils2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.theme.DefaultThemes
import app.theme.ThemeState
import j1.v_2
import theme.ThemeDefaults
import theme.ThemeShapes

/**
 * Holds three independent helpers. bindContent calls j1.l_2.w twice, first with composer, areaC
 * and w2.h_2.g, then with asyncImageHost, asyncImageToken and w2.h_2.f. isAllDigits checks a
 * string one character at a time. ActionCard folds per-parameter bits from changed and defaults
 * into one dirty mask and fills in any defaulted parameters. It then passes a TextButton an
 * ActionCardContent made from its text, colour and info, and finally stores a lambda that calls
 * ActionCard again with the resolved values.
 */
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
 * Returns false at the first non-digit, so "12a4" stops at index 2. An empty string returns true
 * because the loop never runs, and Char.isDigit also accepts non-ASCII decimal digits.
 */
fun String.isAllDigits(): Boolean {
    for (i in indices) {
        if (!this[i].isDigit()) return false
    }
    return true
}

/**
 * A text button (material3's TextButton) showing [text] in [betterColor], then [infoContent]; [defaults] marks the
 * modifier, enabled, info, colour (the palette's primary) and content padding left at their defaults.
 */
fun ActionCard(
    onClick: Function0<*>,
    text: String,
    modifier: Modifier?,
    enabled: Boolean,
    infoContent: Function2<*, *, *>?,
    betterColor: Long,
    theme: PaddingValues?,
    composer: j1.r_2,
    changed: Int,
    defaults: Int
) {
    val v = composer as v_2
    v.a0(999294417)
    // Each parameter owns a slot of dirty: onClick has mask 6, text 0x30, modifier 0x180, enabled
    // 0xc00, info 0x6000, colour 0x30000 and padding 0x180000. A slot is filled from the composer
    // checks only when the caller's changed leaves it zero.
    var dirty = if ((changed and 6) == 0) (if (v.h(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (v.f(text)) 32 else 16
    }
    val modifierDefault = defaults and 4
    var resolvedModifier = modifier
    // A defaulted parameter gets both bits of its slot, here 0x180, and its passed value is not
    // checked.
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (v.f(modifier)) 256 else 128
    }
    val enabledDefault = defaults and 8
    var resolvedEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (v.g(enabled)) 2048 else 1024
    }
    val infoDefault = defaults and 0x10
    var resolvedInfo = infoContent
    if (infoDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (v.h(infoContent)) 16384 else 8192
    }
    var color = betterColor
    if ((changed and 0x30000) == 0) {
        // Colour and padding are checked only when their defaults bit is clear; otherwise the slot
        // gets its lower bit, 65536 or 524288.
        dirty = dirty or if ((defaults and 0x20) == 0 && v.e(betterColor)) 131072 else 65536
    }
    var border = theme
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if ((defaults and 0x40) == 0 && v.f(theme)) 1048576 else 524288
    }
    // The mask 0x92493 keeps bit 0 and the lower bit of each slot, and 599186 is 0x92492. So the
    // second argument is false only when bit 0 is clear and all seven lower slot bits are set.
    if (v.P(dirty and 1, (dirty and 0x92493) != 599186)) {
        v.U()
        if ((changed and 1) != 0 && !v.z()) {
            v.S()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
        } else {
            // Defaults bits: 4 gives Modifier as modifier, 8 sets enabled to true, and 0x10 sets
            // info to null. 0x20 takes the accent of LocalAppColors, and 0x40 takes f1.m.b as
            // border.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier
            }
            if (enabledDefault != 0) {
                resolvedEnabled = true
            }
            if (infoDefault != 0) {
                resolvedInfo = null
            }
            if ((defaults and 0x20) != 0) {
                color = (v.j(DefaultThemes.typography) as ThemeState).colors.primary
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x40) != 0) {
                val defaultBorder: PaddingValues = ButtonDefaults.TextButtonContentPadding
                dirty = dirty and 0x380000.inv()
                border = defaultBorder
            }
        }
        v.r()
        val shape = (v.j(ThemeDefaults.defaultShape) as ThemeShapes).itemShape
        val cardContent = r1.e_2.d(-1773334732, ActionCardContent(text, color, resolvedInfo), v)
        val shifted = dirty shr 3
        compose(v) {
            // A null modifier falls back to Modifier and a null padding falls back to
            // TextButtonContentPadding, even when no defaults bit asked for it.
            TextButton(
                onClick as () -> Unit, resolvedModifier ?: Modifier, resolvedEnabled, shape, contentPadding = border ?: ButtonDefaults.TextButtonContentPadding,
                content = v_2.lambda<@Composable RowScope.() -> Unit>(cardContent),
            )
        }
    } else {
        v.S()
    }
    val scope = v.s()
    if (scope != null) {
        // The stored lambda repeats the call with the resolved values, the same defaults, and
        // changed with bit 0 set, passed through j1.l_2.y.
        scope.d = { c: Any?, _: Any? ->
            ActionCard(onClick, text, resolvedModifier, resolvedEnabled, resolvedInfo, color, border, c as j1.r_2, j1.l_2.y(changed or 1), defaults)
        }
    }
}

/** ActionCard's content: its text in its colour, then its info content. */
private class ActionCardContent(val text: String, val color: Long, val info: Function2<*, *, *>?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val v = composer as v_2
        // The text is drawn in the stored colour, and info follows only when it is non-null.
        if (v.P((changed as Int) and 1, (changed and 0x11) != 16)) {
            app.ui.x6_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, v, 0, 0, 262138)
            if (info != null) compose(v) { v_2.lambda<@Composable () -> Unit>(info)() }
        } else {
            v.S()
        }
        return Unit
    }
}

/**
 * Calls block with the composer and 0 as its two arguments. The unchecked cast throws
 * ClassCastException at that call if block's runtime type does not take those two arguments.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(composer, 0)
