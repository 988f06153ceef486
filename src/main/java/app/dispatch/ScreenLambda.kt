package app.dispatch

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import app.functions.LambdaFunction
import app.insets.InsetsModifier
import j1.v_2 as ComposerImpl

/**
 * Lambda-style function object used by the screen code; kind 11, the checkout sheet's insets
 * modifier, is the one built. The other kinds of this R8-merged class are in ScreenLambdaOther.kt.
 */
class ScreenLambda : LambdaFunction {
    /**
     * Selects which branch of invoke runs. Each kind expects a different type in captured, and a
     * mismatch fails with ClassCastException.
     */
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Composable kinds use p1 as receiver or modifier, p2 as the ComposerImpl and p3 as the
     * changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val empty = Composer.Empty
        val captured = this.captured
        when (kind) {
            // Remembers the insets modifier for the captured insets.
            11 -> {
                val insets = captured as WindowInsets
                p3 as Int
                p1!!
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(714977385)
                val insetsChanged = composer.changed(insets)
                var modifier = composer.rememberedValue()
                // The modifier is reused until the insets compare unequal.
                if (insetsChanged || modifier === empty) {
                    modifier = InsetsModifier(insets)
                    composer.updateRememberedValue(modifier)
                }
                val result = modifier as InsetsModifier
                composer.end(false)
                return result
            }

            else -> throw IllegalArgumentException("ScreenLambda kind $kind")
        }
    }
}
